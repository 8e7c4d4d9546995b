/*
 * Copies a registrar's components into a new list and wraps the factory of each named component,
 * so that creating it runs inside a trace section.
 */
package app.components;

import component.Component;

import com.google.firebase.components.ComponentRegistrar;

import java.util.ArrayList;
import java.util.List;

public final class ComponentRegistrarWrapper {

  public final List<Component<?>> wrapComponents(ComponentRegistrar registrar) {
    List<Component<?>> safeComponents = new ArrayList<>();
    for (Component<?> currentComponent : registrar.getComponents()) {
      String componentTraceName = currentComponent.name;
      // A component whose name is null is added unchanged, since there is no label for a trace
      // section.
      if (componentTraceName != null) {
        TracedComponentFactory tracedFactory =
            new TracedComponentFactory(componentTraceName, currentComponent);
        // Every other field carries over; only the factory is replaced.
        currentComponent = new Component<>(componentTraceName, currentComponent.providedInterfaces,
            currentComponent.dependencies, currentComponent.instantiation, currentComponent.type,
            tracedFactory, currentComponent.publishedEvents);
      }
      safeComponents.add(currentComponent);
    }
    return safeComponents;
  }
}
