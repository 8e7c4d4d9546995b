/*
 * Runnable built with a search menu item, its SearchView and a query string. It expands the item's
 * action view and puts the query back into the SearchView.
 */
package app.valsatro.actions;

import android.view.MenuItem;

import androidx.appcompat.widget.SearchView;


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
      this.searchMenuItem.expandActionView();
      // Not submitted: the query only fills the field again.
      this.searchView.setQuery(this.query, false);
   }
}
