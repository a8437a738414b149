// Stand-in for the QQ open SDK, which no registry here serves: sign-in grants a local test
// identity built from the app id, with no network and no QQ app.
package com.tencent.tauth;

public interface IUiListener {
    void onComplete(Object response);

    void onError(UiError error);

    void onCancel();

    void onWarning(int code);
}
