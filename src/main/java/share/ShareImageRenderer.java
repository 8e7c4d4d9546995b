/*
 * Contract for drawing a Dilemma onto a given Bitmap and returning a Bitmap.
 */
package share;

import android.graphics.Bitmap;

import domain.Dilemma;

public interface ShareImageRenderer {
  Bitmap draw(Dilemma dilemma, Bitmap bitmap);
}
