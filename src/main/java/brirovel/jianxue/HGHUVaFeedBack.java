/*
 * Feedback screen whose button reads the text field, shows a thank-you toast and closes the
 * activity.
 */
package brirovel.jianxue;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

public class HGHUVaFeedBack extends Activity {
	EditText help_feedback = null;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.jianyiactivity);
		// Both ids must exist in jianyiactivity, or findViewById returns null and
		// setOnClickListener throws.
		Button but_help_feedback = findViewById(R.id.Vbut_help_feedback);
		help_feedback = findViewById(R.id.UVhelp_feedback);
		but_help_feedback.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				String message = help_feedback.getText().toString();
				try {
					Toast.makeText(HGHUVaFeedBack.this, "感谢您的反馈。", Toast.LENGTH_SHORT).show();
					// finish closes this screen and returns to the previous activity on the back
					// stack.
					finish();
				} catch (Exception e) {

					e.printStackTrace();

				}
			}
		});
	}


}
