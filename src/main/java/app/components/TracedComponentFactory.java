/*
 * Holds two untyped values whose meaning depends on which role is called. As a component factory,
 * first is the trace name and second is the wrapped Component, whose factory runs between
 * beginSection and endSection. As a payload reporter, first is a ComponentMetrics and second is a
 * HashMap of keys to counts, and each count is recorded as dropped with an invalid-payload reason.
 */
package app.components;

import android.os.Trace;

import component.Component;
import component.ComponentContainer;
import component.ComponentFactory;

import events.ComponentEvent;

import metrics.ComponentMetrics;

import sync.ComponentFactories;

import java.util.HashMap;
import java.util.Map;

/**
 * Component factory wrapper that runs the wrapped factory inside a trace section; also records
 * dropped payload events.
 */
public final class TracedComponentFactory implements ComponentFactory, ComponentFactories.PayloadReporter {
  public final Object first;
  public final Object second;

  public TracedComponentFactory(Object first, Object second) {
    this.first = first;
    this.second = second;
  }

  @Override
  public Object report() {
    ComponentMetrics metrics = (ComponentMetrics) first;
    for (Map.Entry<?, ?> entry : ((HashMap<?, ?>) second).entrySet()) {
      long count = ((Integer) entry.getValue()).intValue();
      ComponentEvent.Reason reason = ComponentEvent.Reason.INVALID_PAYLOD;
      String key = (String) entry.getKey();
      metrics.store.recordDropped(count, reason, key);
    }
    return null;
  }

  @Override
  public Object createInTrace(ComponentContainer container) {
    String name = (String) first;
    Component<?> component = (Component<?>) second;
    // endSection sits in the finally block, so the section closes even when the wrapped factory
    // throws.
    try {
      Trace.beginSection(name);
      return component.factory.createInTrace(container);
    } finally {
      Trace.endSection();
    }
  }
}
