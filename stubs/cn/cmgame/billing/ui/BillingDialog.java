// Stands in for the billing SDK's dialogs (missing from the tree). The payment dialog shows
// nothing and charges nothing: it asks BillingManager to charge, BillingManager answers that the
// network is unavailable, and that message reaches the game's ResultCallback as onFailure. Only a
// test's own call to succeedNextPayment() makes the next payment answer onSuccess. The exit
// dialog is a plain dialog: its exit button calls onPaySuccess, its cancel button onPayFailed.
package cn.cmgame.billing.ui;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.cmgame.billing.api.BillingCallback;
import cn.cmgame.billing.core.BillingManager;
import cn.cmgame.billing.core.PayCallback;
import cn.cmgame.billing.core.ResultCallback;
import cn.cmgame.sdk.util.ResourceHelper;

public class BillingDialog extends Dialog {
	private static boolean succeedNext;
	private boolean payment;
	private String billingCode;

	public BillingDialog(Context context, int theme) {
		super(context, theme);
	}

	/** For tests only: the next payment answers onSuccess instead of failing. */
	public static void succeedNextPayment() {
		succeedNext = true;
	}

	public void init(Context context) {
		build(context, "gc_billing_more", null);
	}

	public void init(Context context, PayCallback listener) {
		build(context, "gc_billing_exit_tip", listener);
	}

	public void init(Context context, int style, boolean showClose, String billingCode) {
		this.payment = true;
		this.billingCode = billingCode;
	}

	private void build(Context context, String message, final PayCallback listener) {
		LinearLayout layout = new LinearLayout(context);
		layout.setOrientation(LinearLayout.VERTICAL);
		TextView text = new TextView(context);
		text.setText(ResourceHelper.getStringId(message));
		layout.addView(text);
		if (listener != null) {
			addButton(layout, "gc_billing_dialog_exit", new Runnable() {
				public void run() {
					listener.onPaySuccess();
				}
			});
		}
		addButton(layout, "gc_billing_dialog_cancel", new Runnable() {
			public void run() {
				if (listener != null) {
					listener.onPayFailed();
				}
			}
		});
		setContentView(layout);
	}

	private void addButton(LinearLayout layout, String label, final Runnable action) {
		Button button = new Button(getContext());
		button.setText(ResourceHelper.getStringId(label));
		button.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				dismiss();
				action.run();
			}
		});
		layout.addView(button);
	}

	@Override
	public void show() {
		if (!payment) {
			super.show();
		} else if (succeedNext) {
			succeedNext = false;
			BillingManager.getListener().onSuccess(billingCode);
		} else {
			final ResultCallback listener = BillingManager.getListener();
			BillingManager.getInstance().requestCharge(new BillingCallback() {
				public void onError(String message) {
					listener.onFailure(message);
				}
			});
		}
	}
}
