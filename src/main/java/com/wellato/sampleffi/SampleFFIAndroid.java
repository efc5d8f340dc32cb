/*
 * Builds a member registration record from the caller's values. The record is either returned as a
 * string with <br> line breaks or passed to a callback as a Hashtable. Each call draws a new
 * random registration number from 0 to 999, so the same input can get a different number each
 * time. A last method opens SampleActivity from the application context.
 */
package com.wellato.sampleffi;

import android.content.Context;
import android.content.Intent;

import com.konylabs.android.KonyMain;
import com.konylabs.vm.Function;

import java.util.Hashtable;
import java.util.Random;
import java.util.Vector;

public class SampleFFIAndroid {

  public String memberRegister(Double experience, String name,
			Boolean isMarriedBool, Vector progLang) {
		return returnInfoTable(experience, name, isMarriedBool, progLang);
	}

	public String returnInfoTable (Double experience, String name,
			Boolean isMarriedBool, Vector progLang) {
		String progLangString = progLang.toString();
		String isMarriedBoolString;
		// Unboxing a null isMarriedBool, or a null experience or progLang, throws
		// NullPointerException.
		if (isMarriedBool) isMarriedBoolString = "YES";
		else isMarriedBoolString = "NO";
		Random randObject = new Random();

		Integer randomNumber = randObject.nextInt(1000);

		String resultedString = "You have been registered with:<br>";
		resultedString += "Registration Number: "+randomNumber;
		resultedString += "<br>Name: "+name;
		resultedString += "<br>Experience: "+experience.toString();
		resultedString += "<br>Married: "+isMarriedBoolString;
		// Vector.toString gives bracketed form, e.g. [Java, C].
		resultedString += "<br>Programming Languages Known: "+progLangString;

		return resultedString;

	}

	public void asyncmemberRegister (Double experience, String name,
			Boolean isMarriedBool, Vector progLang, Function callbackJS) {


		String progLangString = progLang.toString();
		String isMarriedBoolString;
		if (isMarriedBool) isMarriedBoolString = "YES";
		else isMarriedBoolString = "NO";
		Random randObject = new Random();

		Integer randomNumber = randObject.nextInt(1000);

		Hashtable infotable = new Hashtable();
		infotable.put("regNo",randomNumber);
		infotable.put("experience",experience);
		infotable.put("Name",name);
		infotable.put("isMarried",isMarriedBoolString);
		infotable.put("progLang",progLangString);

		try{
			// The table is the callback's single argument; any exception is printed and dropped,
			// so the caller gets no error.
			callbackJS.execute(new Object[]{infotable});
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	public void onJSClickActivity () {
		Context context = KonyMain.getAppContext();
		Intent intent = new Intent(context, SampleActivity.class);
		// NEW_TASK is needed because the application context is not an activity.
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(intent);
	}

}
