package com.dradator.cardiaccoherence.WorkApp;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import b0.e0_2;
import b0.v_2;

import com.dradator.cardiaccoherence.R;

import g.h_2;

/**
 * titleEdit and messageEdit are set in onCreate, so the send methods only work once it has run.
 * Both methods read the field text at click time.
 */
public class TestActivity extends h_2 {

	public EditText titleEdit, messageEdit;
	public e0_2 notificationHelper;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_test);
		notificationHelper = new e0_2(TestActivity.this);

		titleEdit = findViewById(R.id.edit_text_title);
		messageEdit = findViewById(R.id.edit_text_message);
	}

	public void sendOnChannel1(View v) {
		String title = titleEdit.getText().toString();
		String message = messageEdit.getText().toString();

		v_2 nb = new v_2(this, "channel1");
		nb.setSmallIcon(R.drawable.ic_logo);
		nb.d(title);
		nb.c(message);
		nb.setPriority(1);
		nb.setCategory("msg");
		notificationHelper.b(1, nb.a());
	}

	/**
	 * Differs from sendOnChannel1 only in the channel string, the first argument to b (2 instead
	 * of 1), and not setting nb.l.
	 */
	public void sendOnChannel2(View v) {
		String title = titleEdit.getText().toString();
		String message = messageEdit.getText().toString();

		v_2 nb = new v_2(this, "channel2");
		nb.setSmallIcon(R.drawable.ic_logo);
		nb.d(title);
		nb.c(message);
		nb.setPriority(1);
		notificationHelper.b(2, nb.a());
	}
}
