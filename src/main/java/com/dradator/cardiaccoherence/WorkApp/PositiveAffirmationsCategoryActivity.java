/*
 * Lets the user pick an affirmation category and opens PositiveAffirmationsListActivity with that
 * category in the "Category" extra, which the list screen uses to filter rows. openCategoryList
 * and openSubCategoryList turn the tapped button's id into a category string. onCreate inflates
 * the layout, finds the ten buttons and gives each one a listener from app.ui.handlers. Back
 * leaves this screen and starts PositiveAffirmationsActivity.
 */
package com.dradator.cardiaccoherence.WorkApp;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.dradator.cardiaccoherence.R;


import base.BaseActivity;

import app.ui.handlers.AffirmationNavClickListener;
import app.ui.handlers.CategoryClickListener;
import app.ui.handlers.MultiActionClickListener;
import app.ui.handlers.NavigateClickListener;
import app.ui.handlers.ReminderClickListener;
import app.ui.handlers.ReminderNavClickListener;
import app.ui.handlers.SaveSchemeClickListener;


import locale.LanguageContextWrapper;

public class PositiveAffirmationsCategoryActivity extends BaseActivity {


	/**
	 * Switches on the tapped view's id. The empty string sent for btnEverything becomes the
	 * pattern "%%" in the list's LIKE query, which matches every non-null category.
	 */
	public void openCategoryList(View view) {
		Intent intent = new Intent(this, PositiveAffirmationsListActivity.class);
		switch (view.getId()) {
			case R.id.btnEverything:
				intent.putExtra("Category", "");
				break;

			case R.id.btnGoodHealth:
				intent.putExtra("Category", "Sante");
				break;

			case R.id.btnConfiance:
				intent.putExtra("Category", "Confiance");
				break;

			case R.id.btnHappiness:
				intent.putExtra("Category", "Bonheur");
				break;

			// Any other id puts no extra, so the list screen reads a null Category.
			default:
		}
		startActivity(intent);

	}

	/**
	 * Uses the same scheme for the second group of six buttons. Each string is passed as written,
	 * and the list screen matches it as a substring of the stored category.
	 */
	public void openSubCategoryList(View view) {
		Intent intent = new Intent(this, PositiveAffirmationsListActivity.class);
		switch (view.getId()) {
			case R.id.btnRelations:
				intent.putExtra("Category", "Relation");
				break;

			case R.id.btnSuccess:
				intent.putExtra("Category", "Success");
				break;

			case R.id.btnAmourpropre:
				intent.putExtra("Category", "AmourPropre");
				break;

			case R.id.btnPaix:
				intent.putExtra("Category", "Paix");
				break;

			case R.id.btnPleineConscience:
				intent.putExtra("Category", "PleineConscience");
				break;

			case R.id.btnCalmeInterieure:
				intent.putExtra("Category", "CalmeInterieure");
				break;

			default:
		}
		startActivity(intent);

	}

	@Override
	public void attachBaseContext(Context newBase) {
		// The base context is wrapped before it is attached, so resources loaded by this activity
		// come through the context returned by LanguageContextWrapper.wrap.
		super.attachBaseContext(LanguageContextWrapper.wrap(newBase));
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		// After the default back handling, finish() is called and a new
		// PositiveAffirmationsActivity is started, so Back leads there and not to whatever screen
		// lies below in the task.
		finish();
		Intent intent = new Intent(PositiveAffirmationsCategoryActivity.this, PositiveAffirmationsActivity.class);
		startActivity(intent);
	}

	/**
	 * These are set in onCreate and stay null until it has run.
	 */
	public View everythingButton;
	public View goodHealthButton;
	public View confianceButton;
	public View happinessButton;
	public View relationsButton;
	public View successButton;
	public View amourPropreButton;
	public View paixButton;
	public View pleineConscienceButton;
	public View calmeInterieureButton;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_positive_affirmations_category);

		// The buttons are found only after setContentView has inflated the layout.


		everythingButton = findViewById(R.id.btnEverything);
		goodHealthButton = findViewById(R.id.btnGoodHealth);
		confianceButton = findViewById(R.id.btnConfiance);
		happinessButton = findViewById(R.id.btnHappiness);
		relationsButton = findViewById(R.id.btnRelations);
		successButton =findViewById(R.id.btnSuccess);
		amourPropreButton = findViewById(R.id.btnAmourpropre);
		paixButton = findViewById(R.id.btnPaix);
		pleineConscienceButton = findViewById(R.id.btnPleineConscience);
		calmeInterieureButton = findViewById(R.id.btnCalmeInterieure);


		// setOnClickListener replaces any listener a view already had. The first four listener
		// types take the activity and then an int, while MultiActionClickListener,
		// ReminderNavClickListener and AffirmationNavClickListener take the int first, so each
		// argument order must follow its own constructor.
		everythingButton.setOnClickListener(new CategoryClickListener(this, 1));
		goodHealthButton.setOnClickListener(new SaveSchemeClickListener(this, 1));
		confianceButton.setOnClickListener(new CategoryClickListener(this, 1));
		happinessButton.setOnClickListener(new ReminderClickListener(this, 1));
		relationsButton.setOnClickListener(new NavigateClickListener(this, 1));
		successButton.setOnClickListener(new MultiActionClickListener(2, this));
		amourPropreButton.setOnClickListener(new MultiActionClickListener(2, this));
		paixButton.setOnClickListener(new ReminderNavClickListener(1, this));
		pleineConscienceButton.setOnClickListener(new MultiActionClickListener(2, this));
		calmeInterieureButton.setOnClickListener(new AffirmationNavClickListener(1, this));
	}
}
