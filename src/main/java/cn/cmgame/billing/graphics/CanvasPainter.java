/*
 * Wraps an Android Canvas with one fill Paint so callers can draw rectangles, bitmaps and clips
 * from x, y, width and height. Color and text settings on the paint stay in effect for later
 * draws.
 */
package cn.cmgame.billing.graphics;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Region;

public class CanvasPainter {
	private Paint paint;
	private Canvas canvas;
	private Bitmap bitmap;
	Paint strokePaint;

	public CanvasPainter(Canvas canvas, Bitmap bitmap) {
		this.initPaint();
		this.canvas = canvas;
		this.bitmap = bitmap;
		this.canvas.save();
		// initPaint must already have run, since the stroke paint copies this.paint once; later
		// setColor calls do not reach the copy.
		this.strokePaint = new Paint(this.paint);
		this.strokePaint.setStyle(Paint.Style.STROKE);
	}

	public void initPaint() {
		this.paint = new Paint();
	}

	public void setColor(int rgb) {
		// ORing with 0xFF000000 forces full opacity, so 0x00FF00 becomes 0xFF00FF00 and callers
		// pass plain RGB.
		this.paint.setColor(-16777216 | rgb);
	}

	public void drawRect(int x, int y, int width, int height) {
		// Converts size to edges: (10, 20, 30, 40) covers (10, 20) to (40, 60).
		this.canvas.drawRect(x, y, x + width, y + height, this.paint);
	}

	public void drawBitmap(Bitmap bitmap, int left, int top) {
		this.canvas.drawBitmap(bitmap, left, top, this.paint);
	}

	public void drawImageItem(ScaledImage src, int x, int y, int anchor) {
		if(src != null && src.getBitmap() != null) {
			this.setTextStyle(anchor);
			src.setAnchorX(x);
			src.setAnchorY(y);
			// The bitmap's top-left goes at (x, y); the anchor only changes the paint's text
			// alignment.
			this.drawBitmap(src.getBitmap(), x, y);
		}

	}

	// Picks the text alignment from the anchor flags
	public void setTextStyle(int anchor) {
		// Any other anchor leaves alignment and size unchanged.
		if(4 != anchor && 20 != anchor && 6 != anchor) {
			if(64 != anchor && 80 != anchor) {
				if(8 == anchor || 24 == anchor) {
					this.paint.setTextAlign(Paint.Align.RIGHT);
					this.paint.setTextSize(22.0F);
				}
			} else {
				this.paint.setTextAlign(Paint.Align.CENTER);
				this.paint.setTextSize(22.0F);
			}
		} else {
			this.paint.setTextAlign(Paint.Align.LEFT);
			this.paint.setTextSize(22.0F);
		}

	}

	public void clipRect(int x, int y, int width, int height) {
		// REPLACE discards the current clip instead of intersecting with it.
		this.canvas.clipRect(x, y, x + width, y + height, Region.Op.REPLACE);
	}
}
