package app.valsatro.actions;

import android.view.MenuItem;

import androidx.appcompat.widget.SearchView;

import com.quararen.main.presentation.ui.screens.valsatro.ValsatroFragment;

import kotlin.reflect.KProperty;

public final class SearchQueryRunnable implements Runnable {
   public final String query;
   public final MenuItem searchMenuItem;
   public final SearchView searchView;

   public SearchQueryRunnable(MenuItem searchMenuItem, SearchView searchView, String query) {
      this.searchMenuItem = searchMenuItem;
      this.searchView = searchView;
      this.query = query;
   }

   @Override
   public final void run() {
      KProperty<Object>[] delegatedProperties = ValsatroFragment.delegatedProperties;
      SearchView searchView = this.searchView;
      String query = this.query;
      // The search item is expanded before the text is set, so the query appears in the opened
      // field.
      this.searchMenuItem.expandActionView();
      SearchView.SearchAutoComplete textView = searchView.A;
      textView.setText(query);
      // Moves the cursor to the end of the restored query.
      textView.setSelection(textView.length());
      searchView.l0 = query;
   }
}
