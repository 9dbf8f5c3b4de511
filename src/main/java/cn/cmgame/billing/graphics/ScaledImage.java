/*
 * Loads images from streams or app assets and stores them resized by BillingManager.getScale().
 * appContext must be set before loadFromAsset is called, because it supplies the asset manager. A
 * stream that cannot be decoded yields null instead of an instance. The anchor coordinates are
 * plain stored values, which CanvasPainter.drawImageItem records before drawing.
 */
package cn.cmgame.billing.graphics;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import cn.cmgame.billing.core.BillingManager;

import java.io.IOException;
import java.io.InputStream;

public class ScaledImage {
	private int anchorX;
	private int anchorY;
	public static Context appContext = null;
	private Bitmap bitmap;

	protected ScaledImage(Bitmap srcBitmap) {
		this.scaleBitmap(srcBitmap);
	}

	public static ScaledImage loadFromStream(InputStream stream) {
		Bitmap bitmap = BitmapFactory.decodeStream(stream);
		return bitmap != null?new ScaledImage(bitmap):null;
	}

	public static ScaledImage loadFromAsset(String fileName) throws IOException {
		// Asset paths are relative, so a leading slash is stripped: "/img/a.png" opens
		// "img/a.png".
		String newFileName = fileName.startsWith("/")?fileName.substring(1, fileName.length()):fileName;
		InputStream stream = appContext.getAssets().open(newFileName);
		try {
			return loadFromStream(stream);
		} finally {
			// Runs even when decoding throws, so the stream is closed.
			stream.close();
		}
	}

	private void scaleBitmap(Bitmap srcBitmap) {
		int w = srcBitmap.getWidth();
		int h = srcBitmap.getHeight();
		// The cast truncates: scale 1.5 turns 40x20 into 60x30, while scale 0.01 gives 0x0, and
		// the original bitmap is kept.
		int nw = (int)(w * BillingManager.getScale());
		int nh = (int)(h * BillingManager.getScale());
		if(nh > 0 && nw > 0) {
			this.bitmap = Bitmap.createScaledBitmap(srcBitmap, nw, nh, true);
		} else {
			this.bitmap = srcBitmap;
		}

	}

	/**
	 * After this, getBitmap returns null, and getWidth or getHeight throw NullPointerException.
	 */
	public void recycle() {
		if(this.bitmap != null && !this.bitmap.isRecycled()) {
			this.bitmap.recycle();
			this.bitmap = null;
		}

		this.bitmap = null;
	}

	public void setAnchorX(int anchorX) {
		this.anchorX = anchorX;
	}

	public Bitmap getBitmap() {
		return this.bitmap;
	}

	public void setAnchorY(int anchorY) {
		this.anchorY = anchorY;
	}

	public int getWidth() {
		return this.bitmap.getWidth();
	}

	public int getHeight() {
		return this.bitmap.getHeight();
	}

	public int getAnchorX() {
		return this.anchorX;
	}

	public int getAnchorY() {
		return this.anchorY;
	}
}
