/*
 * Posts a test notification built from the title and message typed into two fields. onCreate
 * inflates the layout, finds the fields and gets a NotificationManagerCompat. sendOnChannel1 and
 * sendOnChannel2 read the fields when tapped and post to "channel1" or "channel2".
 */
package com.dradator.cardiaccoherence.WorkApp;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.dradator.cardiaccoherence.R;

import base.BaseActivity;

public class TestActivity extends BaseActivity {

	public EditText titleEdit, messageEdit;
	public NotificationManagerCompat notificationHelper;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_test);
		notificationHelper = NotificationManagerCompat.from(TestActivity.this);

		titleEdit = findViewById(R.id.edit_text_title);
		messageEdit = findViewById(R.id.edit_text_message);
	}

	public void sendOnChannel1(View v) {
		String title = titleEdit.getText().toString();
		String message = messageEdit.getText().toString();

		// On Android 8.0 and later, a notification appears only if a channel with this id has
		// already been created.
		NotificationCompat.Builder nb = new NotificationCompat.Builder(this, "channel1");
		nb.setSmallIcon(R.drawable.ic_logo);
		nb.setContentTitle(title);
		nb.setContentText(message);
		nb.setPriority(NotificationCompat.PRIORITY_HIGH);
		nb.setCategory(NotificationCompat.CATEGORY_MESSAGE);
		// Reusing id 1 replaces this method's earlier notification instead of adding another. The
		// different id used in sendOnChannel2 keeps the two notifications apart.
		notificationHelper.notify(1, nb.build());
	}

	/**
	 * Differs from sendOnChannel1 only in the channel string, the notification id (2 instead of
	 * 1), and not setting the category.
	 */
	public void sendOnChannel2(View v) {
		String title = titleEdit.getText().toString();
		String message = messageEdit.getText().toString();

		NotificationCompat.Builder nb = new NotificationCompat.Builder(this, "channel2");
		nb.setSmallIcon(R.drawable.ic_logo);
		nb.setContentTitle(title);
		nb.setContentText(message);
		nb.setPriority(NotificationCompat.PRIORITY_HIGH);
		notificationHelper.notify(2, nb.build());
	}
}
