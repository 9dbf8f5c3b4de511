package cn.cmgame.billing.core;

public interface ExitDialogCallback {

	void onConfirmExit();
	
    void onCancelExit();
}
