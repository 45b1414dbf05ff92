// Stand-in for AppNext's SDK entry point: nothing is started here.
package com.appnext.base;

import android.content.Context;

public class Appnext {
    public static void init(Context context) {
    }
}
