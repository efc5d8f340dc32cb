// Stand-in for the Kony runtime's listener for activity results.
package com.konylabs.ffi;

import android.content.Intent;

public interface ActivityResultListener {
    void onActivityResult(int requestCode, int resultCode, Intent data);
}
