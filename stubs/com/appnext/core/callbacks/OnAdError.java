// Stand-in for AppNext's OnAdError callback.
package com.appnext.core.callbacks;

public interface OnAdError {
    void adError(String message);
}
