/*
 * Shows the affirmations of one category in a list and offers to add a tapped one. onCreate reads
 * the "Category" extra, selects the matching rows of the positivesAffirmations table into the
 * affirmations field, and gives that list to an ItemListAdapter, which calls onItemClick back with
 * a row position. onItemClick looks that position up in the same list and opens a Yes/No dialog.
 * Back returns to the category screen.
 */
package com.dradator.cardiaccoherence.WorkApp;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dradator.cardiaccoherence.R;

import base.BaseActivity;

import java.util.ArrayList;

import app.model.Affirmation;

import app.adapters.ItemListAdapter;

import app.ui.handlers.NoOpDialogListener;
import callbacks.ConfirmAddAffirmationListener;

import locale.LanguageContextWrapper;

public class PositiveAffirmationsListActivity extends BaseActivity implements ItemListAdapter.OnItemClickListener {

	/**
	 * Filled once in onCreate; onItemClick depends on its indexes matching the adapter's rows.
	 */
	public ArrayList<Affirmation> affirmations;
	public RecyclerView recyclerView;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_positive_affirmations_list);


		recyclerView = findViewById(R.id.listPositives);

		Intent intent = getIntent();
		String categoryPos = intent.getStringExtra("Category");

		recyclerView.setLayoutManager(new LinearLayoutManager(this));
		ItemListAdapter itemListAdapter;

		ArrayList<Affirmation> list = new ArrayList<>();
		String query = "SELECT  * FROM positivesAffirmations WHERE categoryPos LIKE ?";
		// The extra is wrapped in % signs so the LIKE matches it anywhere in categoryPos. For
		// example, "Paix" gives "%Paix%", and an empty string gives "%%", which matches every
		// non-null category.
		Cursor cursor = App.dbHelper.getWritableDatabase().rawQuery(query, new String[]{"%" + categoryPos + "%"});
		// When no row matches, moveToFirst returns false and the list stays empty. The cursor is
		// closed in both cases.
		if (cursor.moveToFirst()) {
			do {
				Affirmation affirmation = new Affirmation();
				// idPos is read as text and then parsed, so a value that is not a decimal integer
				// throws NumberFormatException.
				affirmation.id = Integer.parseInt(cursor.getString(cursor.getColumnIndex("idPos")));
				affirmation.name = cursor.getString(cursor.getColumnIndex("namePos"));
				affirmation.category = cursor.getString(cursor.getColumnIndex("categoryPos"));
				affirmation.userGet = cursor.getInt(cursor.getColumnIndex("usergetPos"));
				list.add(affirmation);
			} while (cursor.moveToNext());
		}
		cursor.close();
		affirmations = list;

		// The theme preference defaults to "classic". Any other value picks the adapter's true
		// flag and, further down, the dark list background.
		if (App.prefs.getString("globalTheme", "classic").equals("classic"))
			itemListAdapter = new ItemListAdapter(this, affirmations, this, false);
		else
			itemListAdapter = new ItemListAdapter(this, affirmations, this, true);

		recyclerView.setAdapter(itemListAdapter);

		if (!App.prefs.getString("globalTheme", "classic").equals("classic")) {
			recyclerView.setBackgroundColor(Color.parseColor("#34495e"));
		}
	}

	@Override
	public void onItemClick(int position) {

		Affirmation affirmation = affirmations.get(position);

		// Nothing is added here. ConfirmAddAffirmationListener gets the tapped affirmation and
		// runs only on Yes, and NoOpDialogListener runs on No.
		AlertDialog.Builder alertDialog1 = new AlertDialog.Builder(this);
		alertDialog1.setTitle(getResources().getString(R.string.info));

		alertDialog1.setMessage(getResources().getString(R.string.addNewPositivesAffirmations));
		// Setting Yes Button
		alertDialog1.setPositiveButton(getResources().getString(R.string.yes),
				new ConfirmAddAffirmationListener(this, affirmation));

		alertDialog1.setNegativeButton(getResources().getString(R.string.no),
				new NoOpDialogListener());
		// show() returns at once; the Yes or No answer is handled later by the button listeners.
		alertDialog1.create().show();
	}

	@Override
	public void attachBaseContext(Context newBase) {
		super.attachBaseContext(LanguageContextWrapper.wrap(newBase));
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		// Calling finish() and starting a new PositiveAffirmationsCategoryActivity makes Back land
		// on the category screen.
		finish();
		Intent intent = new Intent(PositiveAffirmationsListActivity.this, PositiveAffirmationsCategoryActivity.class);
		startActivity(intent);
	}
}
