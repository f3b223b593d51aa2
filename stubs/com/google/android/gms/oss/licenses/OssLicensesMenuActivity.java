// Stand-in for com.google.android.gms.oss.licenses.OssLicensesMenuActivity (play-services-oss-licenses), which no
// registry here serves: a plain screen titled "Open source licenses". The real one lists the licences that its
// build plug-in gathers; no such list exists in this build. The app's manifest must declare it.
package com.google.android.gms.oss.licenses;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

public class OssLicensesMenuActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("Open source licenses");
        TextView title = new TextView(this);
        title.setText(getTitle());
        setContentView(title);
    }
}
