/*
 * Stores quiz answers in an Android SQLite database and reads them back as per-day, per-exam and
 * overall summaries. Practice answers go to RESULTS and exam answers to RESULTS_EXAM, each stamped
 * with the current day as dd.MM.yyyy text, while FAVOURITES holds question ids. Every public
 * method opens the database through the helper, does its work and closes it again, so calls share
 * no open connection. Writers swallow every exception, while readers return null on any exception
 * and an empty list when no rows match, so callers have to tell those two apart.
 */
package ralvilor.dypsuruculuk.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import ralvilor.dypsuruculuk.models.ChartData;
import ralvilor.dypsuruculuk.models.Results;
import ralvilor.dypsuruculuk.models.ResultsDetailsData;
import ralvilor.dypsuruculuk.models.ResultsScreen;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;

public class RunDB extends SQLiteOpenHelper {

	private static final int DATABASE_VERSION = 1;

	private static final String DATABASE_NAME = "RunDb";

	/**
	 * The readers treat a RESULT of 1 as a right answer and 0 as a wrong one, and count them
	 * separately by those values.
	 */
	private static final String CREATE_RESULTS = "CREATE TABLE RESULTS (ID INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, Q_ID INTEGER NOT NULL,RDATE VARCHAR(50)," +
			"ANSWER INTEGER NOT NULL,RESULT INTEGER NOT NULL)";

	private static final String CREATE_FAVOURITES = "CREATE TABLE FAVOURITES(ID INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,Q_ID INTEGER NOT NULL)";

	/**
	 * EXAM_NO ties rows to one exam sitting; getResultsExam and getResultsDetailsExam select and
	 * group by it instead of by the day.
	 */
	private static final String CREATE_RESULTS_EXAM = "CREATE TABLE RESULTS_EXAM (ID INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, Q_ID INTEGER NOT NULL,RDATE VARCHAR(50)," +
			"ANSWER INTEGER NOT NULL,RESULT INTEGER NOT NULL,EXAM_NO INTEGER NOT NULL)";

	public RunDB(Context context) {
		// A null factory means the default cursor factory, and the helper calls onCreate only when
		// the database file does not exist yet.
		super(context, DATABASE_NAME, null , DATABASE_VERSION);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		db.execSQL(CREATE_RESULTS);
		db.execSQL(CREATE_FAVOURITES);
		db.execSQL(CREATE_RESULTS_EXAM);

	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		db.execSQL("DROP TABLE IF EXISTS RESULTS");
		db.execSQL("DROP TABLE IF EXISTS FAVOURITES");
		db.execSQL("DROP TABLE IF EXISTS RESULTS_EXAM");
	}


	public void InsertResults (Results r){
		SQLiteDatabase db = null;
		try{

			db = this.getWritableDatabase();

			// With a null argument the database is still opened and closed, but nothing is
			// written.
			if (r != null){
				db.beginTransaction();
				// Only the day is kept, so all answers from one day share a single RDATE value,
				// which is the key getResults groups on and getResultsDetails filters by.
				// SimpleDateFormat uses the device's default time zone.
				Date date = new Date();
				SimpleDateFormat sdf = new SimpleDateFormat("dd.MM.yyyy");

				ContentValues cv = new ContentValues();
				cv.put("Q_ID", r.getQ_ID());
				cv.put("ANSWER", r.getAnswer());
				cv.put("RESULT", r.getResult());
				cv.put("RDATE", sdf.format(date));

				db.insert("RESULTS", null, cv);
				db.setTransactionSuccessful();
				db.endTransaction();
			}
		}catch(Exception x){

		}finally{
			if (db != null && db.isOpen())
				db.close();
		}

	}

	public void InsertResultsExam (Results r){
		SQLiteDatabase db = null;
		try{

			db = this.getWritableDatabase();

			if (r != null){
				db.beginTransaction();
				Date date = new Date();
				SimpleDateFormat sdf = new SimpleDateFormat("dd.MM.yyyy");

				ContentValues cv = new ContentValues();
				cv.put("Q_ID", r.getQ_ID());
				cv.put("ANSWER", r.getAnswer());
				cv.put("RESULT", r.getResult());
				// The exam number comes from the caller's Results object, and nothing here checks
				// it against earlier rows.
				cv.put("EXAM_NO", r.getExamNo());
				cv.put("RDATE", sdf.format(date));

				db.insert("RESULTS_EXAM", null, cv);
				db.setTransactionSuccessful();
				db.endTransaction();
			}
		}catch(Exception x){

		}finally{
			if (db != null && db.isOpen())
				db.close();
		}

	}

	/**
	 * Nothing checks for an existing row, so adding the same id twice stores two rows; isFav still
	 * returns true, and DeleteFavourites removes both.
	 */
	public void InsertFavourites(int fav){
		SQLiteDatabase db = null;
		try{
			db = this.getWritableDatabase();
			db.beginTransaction();

			ContentValues cv = new ContentValues();
			cv.put("Q_ID", fav);

			db.insert("FAVOURITES", null, cv);
			db.setTransactionSuccessful();
			db.endTransaction();

		}catch(Exception e){

		}finally{
			if (db != null && db.isOpen())
				db.close();
		}
	}

	public void DeleteFavourites(int fav){
		SQLiteDatabase db = null;
		try{
			db = this.getWritableDatabase();
			// Removes every row with this Q_ID, not just one.
			db.execSQL("DELETE FROM FAVOURITES WHERE Q_ID = " + fav);

		}catch(Exception e){

		}finally{
			if (db != null && db.isOpen())
				db.close();
		}
	}

	public ArrayList<Integer> getFavourites(){
		try{
			ArrayList<Integer> resultList = new ArrayList<Integer>();

			SQLiteDatabase db = this.getWritableDatabase();

			Cursor c1 = db.rawQuery("SELECT Q_ID FROM FAVOURITES", null);
			if (c1.moveToFirst()){
				do{
					// The integer column is read as text and parsed back into an int.
					int qid = Integer.parseInt(c1.getString(c1.getColumnIndex("Q_ID")));
					resultList.add(qid);
				}while(c1.moveToNext());
			}
			c1.close();
			db.close();
			return resultList;
		}catch(Exception e){
			return null;
		}
	}

	public boolean isFav(int qid){
		try{
			String selectQuery = "SELECT Q_ID FROM FAVOURITES where Q_ID = " + qid;

			SQLiteDatabase db = this.getWritableDatabase();

			Cursor c1 = db.rawQuery(selectQuery, null);
			boolean fav = false;
			// True as soon as one matching row exists, however many duplicates there are.
			if (c1.moveToFirst()){
				fav = true;
			}
			c1.close();
			db.close();
			return fav;
		}catch(Exception e){
			return false;
		}
	}

	public ArrayList<ChartData> getChartResults(){
		try{
			ArrayList<ChartData> resultList = new ArrayList<ChartData>();

			// Each half is an aggregate without GROUP BY, so it yields exactly one row even when
			// nothing matches, with count 0. The two name labels differ, so UNION keeps both rows.
			// Counting distinct q_id means a question answered wrong three times adds 1 to the
			// wrong row, and a question answered both ways is counted in both rows.
			String selectQuery = "SELECT COUNT(distinct q_id) count, 'S\u0259hv' name FROM RESULTS WHERE RESULT = 0 union SELECT COUNT(distinct q_id) count, 'D\u00fczg\u00fcn' name FROM RESULTS WHERE RESULT = 1";

			SQLiteDatabase db = this.getWritableDatabase();

			Cursor c1 = db.rawQuery(selectQuery, null);
			if (c1.moveToFirst()){
				do{
					int count = Integer.parseInt(c1.getString(c1.getColumnIndex("count")));
					String name = c1.getString(c1.getColumnIndex("name"));
					ChartData chartData = new ChartData(name);
					chartData.setCount(count);
					resultList.add(chartData);
				}while(c1.moveToNext());
			}
			c1.close();
			db.close();
			return resultList;
		}catch(Exception e){
			return null;
		}
	}

	public ArrayList<ResultsScreen> getResults(){
		try{
			ArrayList<ResultsScreen> resultList = new ArrayList<ResultsScreen>();
			// Because RDATE is day-first text, ORDER BY sorts by day of month before month or
			// year, so the list is sorted by year, month and day after the second pass.
			String selectQuery = "SELECT COUNT(ID) CID,RDATE, RESULT FROM RESULTS WHERE RESULT = 0 GROUP BY RDATE, RESULT  ORDER BY RDATE";

			SQLiteDatabase db = this.getWritableDatabase();

			Cursor c1 = db.rawQuery(selectQuery, null);
			if (c1.moveToFirst()){
				do{
					// CID counts answers, not distinct questions, so repeating a question on one
					// day counts each attempt.
					int count = Integer.parseInt(c1.getString(c1.getColumnIndex("CID")));
					String date = c1.getString(c1.getColumnIndex("RDATE"));

					ResultsScreen res = new ResultsScreen();
					res.setWrong(count);
					res.setDate(date);

					resultList.add(res);
				}while(c1.moveToNext());
			}
			c1.close();

			// The second pass fills in right counts for the dates of the wrong-answer pass and adds
			// the days with only correct answers.
			selectQuery = "SELECT COUNT(ID) CID,RDATE, RESULT FROM RESULTS WHERE RESULT = 1 GROUP BY RDATE, RESULT  ORDER BY RDATE";
			c1 = db.rawQuery(selectQuery, null);
			if (c1.moveToFirst()){
				do{

					int count = Integer.parseInt(c1.getString(c1.getColumnIndex("CID")));
					String date = c1.getString(c1.getColumnIndex("RDATE"));

					ResultsScreen res = null;
					for(ResultsScreen r : resultList){
						// Linear search by exact string match of the stored day text.
						if (r.getDate().equals(date)){
							res = r;
							break;
						}
					}
					if (res == null){
						res = new ResultsScreen();
						res.setDate(date);
						resultList.add(res);
					}
					res.setRight(count);


				}while(c1.moveToNext());
			}
			c1.close();
			// The sort key rearranges dd.MM.yyyy into yyyyMMdd: substring(6) is the year,
			// substring(3, 5) the month and substring(0, 2) the day. Plain string comparison then
			// gives chronological order, which depends on the fixed two-digit fields from the
			// insert format.
			resultList.sort(Comparator.comparing(r -> r.getDate().substring(6) + r.getDate().substring(3, 5) + r.getDate().substring(0, 2)));
			db.close();
			return resultList;
		}catch(Exception e){
			return null;
		}
	}

	public ArrayList<ResultsScreen> getResultsExam() {
		ArrayList<ResultsScreen> resultList = new ArrayList<ResultsScreen>();
		try {
			SQLiteDatabase db = this.getWritableDatabase();
			// Grouping by EXAM_NO and RDATE gives one row per exam per day, so an exam whose
			// answers carry two different days yields two wrong rows with the same exam number.
			String selectQuery = "SELECT COUNT(ID) CID,RDATE, EXAM_NO FROM RESULTS_EXAM WHERE RESULT = 0  GROUP BY EXAM_NO, RDATE, RESULT ORDER BY EXAM_NO";
			Cursor c1 = db.rawQuery(selectQuery, null);
			if (c1.moveToFirst()){
				do{
					ResultsScreen r = new ResultsScreen();
					int wrong = Integer.parseInt(c1.getString(c1.getColumnIndex("CID")));
					String date = c1.getString(c1.getColumnIndex("RDATE"));
					int examNo = Integer.parseInt(c1.getString(c1.getColumnIndex("EXAM_NO")));

					r.setWrong(wrong);
					r.setExamNo(examNo);
					r.setDate(date);
					// Set to 0 explicitly, so an exam with no right answers shows zero rather than
					// being left unset.
					r.setRight(0);

					resultList.add(r);

				}while(c1.moveToNext());
			}
			c1.close();

			selectQuery = "SELECT COUNT(ID) CID,RDATE, EXAM_NO FROM RESULTS_EXAM WHERE RESULT = 1  GROUP BY EXAM_NO, RDATE, RESULT ORDER BY EXAM_NO";
			c1 = db.rawQuery(selectQuery, null);
			if (c1.moveToFirst()){
				do{
					int right = Integer.parseInt(c1.getString(c1.getColumnIndex("CID")));
					int examNo = Integer.parseInt(c1.getString(c1.getColumnIndex("EXAM_NO")));

					ResultsScreen r = null;
					// Matches on EXAM_NO alone, so the right count goes to the first row with that
					// exam number. An exam with no wrong answers gets its own entry, so the list is
					// sorted by exam number again after this pass.
					for(ResultsScreen res : resultList){
						if (res.getExamNo() == examNo){
							r = res;
							break;
						}
					}
					if (r == null){
						r = new ResultsScreen();
						r.setExamNo(examNo);
						r.setDate(c1.getString(c1.getColumnIndex("RDATE")));
						resultList.add(r);
					}
					r.setRight(right);

				}while(c1.moveToNext());
			}
			c1.close();
			// List.sort is stable, so rows with the same exam number keep the order they had after
			// both passes.
			resultList.sort(Comparator.comparingInt(ResultsScreen::getExamNo));
			db.close();
			return resultList;
		}catch(Exception e){
			return null;
		}
	}

	public ArrayList<ResultsDetailsData> getResultsDetails(String date){
		try{

			ArrayList<ResultsDetailsData> resultList = new ArrayList<ResultsDetailsData>();

			// The day must match the stored dd.MM.yyyy text exactly, such as a date taken from a
			// getResults entry.
			String selectQuery = "SELECT Q_ID, ANSWER, RESULT FROM RESULTS WHERE RDATE = ? ORDER BY Q_ID";

			SQLiteDatabase db = this.getWritableDatabase();

			// String.valueOf turns a null date into the text "null", which matches no stored day,
			// so the result is an empty list rather than null.
			Cursor c1 = db.rawQuery(selectQuery, new String[]{String.valueOf(date)});
			if (c1.moveToFirst()){
				do{
					ResultsDetailsData res = new ResultsDetailsData();
					int qid = Integer.parseInt(c1.getString(c1.getColumnIndex("Q_ID")));
					int answer = Integer.parseInt(c1.getString(c1.getColumnIndex("ANSWER")));
					int result = Integer.parseInt(c1.getString(c1.getColumnIndex("RESULT")));

					// Only a RESULT of 1 maps to true; any other value maps to false.
					res.setTrueOrFalse(result == 1);
					res.setPickedId(answer);
					res.setQuestionId(qid);
					resultList.add(res);

				}while(c1.moveToNext());
			}
			c1.close();
			db.close();
			return resultList;
		}catch(Exception e){
			return null;
		}
	}

	public ArrayList<ResultsScreen> getResultsCount(){
		try{
			ArrayList<ResultsScreen> resultList = new ArrayList<ResultsScreen>();
			// Grouping by RESULT gives one row per distinct result value, so each list entry
			// carries a single count in either wrong or right, and a caller needs all entries for
			// both totals.
			String selectQuery = "SELECT COUNT(ID) CID, RESULT FROM RESULTS GROUP BY RESULT  ORDER BY RDATE";

			SQLiteDatabase db = this.getWritableDatabase();

			Cursor c1 = db.rawQuery(selectQuery, null);
			if (c1.moveToFirst()){
				do{
					ResultsScreen r = new ResultsScreen();
					int count = Integer.parseInt(c1.getString(c1.getColumnIndex("CID")));
					int result = Integer.parseInt(c1.getString(c1.getColumnIndex("RESULT")));

					// A RESULT other than 0 or 1 still adds an entry, but with neither count set.
					if (result == 0){
						r.setWrong(count);
					}
					else if (result == 1){
						r.setRight(count);
					}

					resultList.add(r);

				}while(c1.moveToNext());
			}
			c1.close();
			db.close();
			return resultList;
		}catch(Exception e){
			return null;
		}
	}


	/**
	 * Does the same as getResultsCount, but over the exam table.
	 */
	public ArrayList<ResultsScreen> getResultsCountExam(){
		try{
			ArrayList<ResultsScreen> resultList = new ArrayList<ResultsScreen>();
			String selectQuery = "SELECT COUNT(ID) CID, RESULT FROM RESULTS_EXAM GROUP BY RESULT  ORDER BY RDATE";

			SQLiteDatabase db = this.getWritableDatabase();

			Cursor c1 = db.rawQuery(selectQuery, null);
			if (c1.moveToFirst()){
				do{
					ResultsScreen r = new ResultsScreen();
					int count = Integer.parseInt(c1.getString(c1.getColumnIndex("CID")));
					int result = Integer.parseInt(c1.getString(c1.getColumnIndex("RESULT")));

					if (result == 0){
						r.setWrong(count);
					}
					else if (result == 1){
						r.setRight(count);
					}

					resultList.add(r);

				}while(c1.moveToNext());
			}
			c1.close();
			db.close();
			return resultList;
		}catch(Exception e){
			return null;
		}
	}


	public ArrayList<ResultsDetailsData> getResultsDetailsExam(String date){
		try{

			ArrayList<ResultsDetailsData> resultList = new ArrayList<ResultsDetailsData>();

			// The string argument is compared with the integer EXAM_NO column; SQLite applies the
			// column's integer affinity to the bound text, so "4" selects exam 4.
			String selectQuery = "SELECT Q_ID, ANSWER, RESULT FROM RESULTS_EXAM WHERE EXAM_NO = ? ORDER BY Q_ID";

			SQLiteDatabase db = this.getWritableDatabase();

			Cursor c1 = db.rawQuery(selectQuery, new String[]{String.valueOf(date)});
			if (c1.moveToFirst()){
				do{
					ResultsDetailsData res = new ResultsDetailsData();
					int qid = Integer.parseInt(c1.getString(c1.getColumnIndex("Q_ID")));
					int answer = Integer.parseInt(c1.getString(c1.getColumnIndex("ANSWER")));
					int result = Integer.parseInt(c1.getString(c1.getColumnIndex("RESULT")));

					res.setTrueOrFalse(result == 1);
					res.setPickedId(answer);
					res.setQuestionId(qid);
					resultList.add(res);

				}while(c1.moveToNext());
			}
			c1.close();
			db.close();
			return resultList;
		}catch(Exception e){
			return null;
		}
	}

	/**
	 * Clears both answer tables but leaves FAVOURITES untouched. The two deletes run outside a
	 * transaction, so if the second one fails, the first stays done and false is returned.
	 */
	public boolean nukeDb(){
		try{
			SQLiteDatabase db = this.getWritableDatabase();
			db.execSQL("DELETE FROM RESULTS; ");
			db.execSQL("DELETE FROM RESULTS_EXAM");
			db.close();
			return true;
		}catch(Exception ex){
			return false;
		}
	}

}
