/*
 * Reads the exam question bank from a prebuilt SQLite file named imtahan.sqlite, which
 * SQLiteAssetHelper supplies from the app's assets when the database is first opened. Every query
 * is limited to rows whose lang is 'az' and matches questions by gid. Each public method opens the
 * database itself and closes it in its finally block, so calls are independent and need nothing
 * beyond construction. Any exception inside a method, including parse errors and the rethrown
 * image error, becomes a null return, so callers must check for null as well as for an empty list.
 */
package ralvilor.dypsuruculuk.db;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.BitmapFactory;

import ralvilor.dypsuruculuk.models.FavData;
import ralvilor.dypsuruculuk.models.Imtahan;
import ralvilor.dypsuruculuk.models.ResultsDetailsData;

import com.readystatesoftware.sqliteasset.SQLiteAssetHelper;

import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;

public class MyDb extends SQLiteAssetHelper {

    /**
     * Used beyond the helper for the cache directory and for asset access when loading question
     * images.
     */
    private final Context context;
    private static final String DATABASE_NAME = "imtahan.sqlite";
    private static final int DATABASE_VERSION = 1;


    public MyDb(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
        this.context = context;
    }

    /**
     * Returns gid and question for each gid in listNo. The numbers are joined into a comma list,
     * e.g. [3, 7, 12] gives "in(3,7,12)". An empty list gives "in()", which SQLite accepts, so an
     * empty list is returned.
     */
    public ArrayList<FavData> getFavs(ArrayList<Integer> listNo) {
        SQLiteDatabase db = null;
        try {
            ArrayList<FavData> list = new ArrayList<>();
            int count = 0;
            StringBuilder sb = new StringBuilder();
            // A comma is appended only while count is below the list size, so there is no trailing
            // separator; for a list of size 3, commas follow only the first and second numbers.
            for (int x : listNo) {
                sb.append(x);
                count++;
                if (listNo.size() != count)
                    sb.append(",");

            }
            String query = "SELECT gid,question FROM imtahan WHERE lang = 'az' and gid in(" + sb + ")";
            db = this.getWritableDatabase();
            Cursor cursor = db.rawQuery(query, null);
            if (cursor.moveToFirst()) {
                do {
                    FavData quest = new FavData();
                    // gid is read as text and parsed, so a non-numeric value raises
                    // NumberFormatException, which the catch turns into a null result.
                    int gId = Integer.parseInt(cursor.getString(cursor.getColumnIndex("gid")));
                    String question = cursor.getString(cursor.getColumnIndex("question"));
                    quest.setQ_id(gId);
                    quest.setQuestion(question);
                    list.add(quest);
                } while (cursor.moveToNext());
            }
            cursor.close();
            return list;
        } catch (Exception ee) {
            return null;
        } finally {
            // db is still null when getWritableDatabase threw, so this check lets the finally
            // block run without a NullPointerException.
            if (db != null && db.isOpen())
                db.close();
        }
    }

    /**
     * Uses the same row mapping as getFavs but has no gid filter, so every 'az' question is
     * returned, in the order SQLite yields the rows.
     */
    public ArrayList<FavData> getAllFavData() {
        SQLiteDatabase db = null;
        try {
            ArrayList<FavData> list = new ArrayList<>();
            db = this.getWritableDatabase();
            Cursor cursor = db.rawQuery("SELECT gid,question FROM imtahan WHERE lang = 'az' ", null);
            if (cursor.moveToFirst()) {
                do {
                    FavData quest = new FavData();
                    int gId = Integer.parseInt(cursor.getString(cursor.getColumnIndex("gid")));
                    String question = cursor.getString(cursor.getColumnIndex("question"));
                    quest.setQ_id(gId);
                    quest.setQuestion(question);
                    list.add(quest);
                } while (cursor.moveToNext());
            }
            cursor.close();
            return list;
        } catch (Exception ee) {
            return null;
        } finally {
            if (db != null && db.isOpen())
                db.close();
        }
    }

    /**
     * Returns the 'az' row with the given gid as an Imtahan, or null when no row matches or any
     * read fails. If several rows shared the gid, the loop would overwrite selected each time and
     * return the last row read.
     */
    public Imtahan getSelectedQuestion(int no) {
        SQLiteDatabase db = null;
        Imtahan selected = null;
        try {
            String query = "SELECT * FROM imtahan WHERE lang = 'az' and gid = " + no;
            db = this.getWritableDatabase();
            Cursor cursor = db.rawQuery(query, null);
            if (cursor.moveToFirst()) {
                do {
                    int id = Integer.parseInt(cursor.getString(cursor.getColumnIndex("id")));
                    int gid = Integer.parseInt(cursor.getString(cursor.getColumnIndex("gid")));
                    String img = cursor.getString(cursor.getColumnIndex("img"));
                    String lang = cursor.getString(cursor.getColumnIndex("lang"));
                    String question = cursor.getString(cursor.getColumnIndex("question"));
                    String a1 = cursor.getString(cursor.getColumnIndex("a1"));
                    String a2 = cursor.getString(cursor.getColumnIndex("a2"));
                    String a3 = cursor.getString(cursor.getColumnIndex("a3"));
                    String a4 = cursor.getString(cursor.getColumnIndex("a4"));
                    String a5 = cursor.getString(cursor.getColumnIndex("a5"));
                    // right holds the number of the correct option, parsed to an int;
                    // getResultsDetailsData uses that number to pick one of the columns a1 to a5.
                    int rightAnswer = Integer.parseInt(cursor.getString(cursor.getColumnIndex("right")));
                    String hint = cursor.getString(cursor.getColumnIndex("hint"));
                    selected = new Imtahan(id, gid);
                    selected.setImg(img);
                    selected.setLang(lang);
                    selected.setQuestion(question);
                    selected.setA1(a1);
                    selected.setA2(a2);
                    selected.setA3(a3);
                    selected.setA4(a4);
                    selected.setA5(a5);
                    selected.setRight(rightAnswer);
                    selected.setHint(hint);
                } while (cursor.moveToNext());

            }
            cursor.close();
            return selected;
        } catch (Exception ee) {
            return null;
        } finally {
            if (db != null && db.isOpen())
                db.close();
        }
    }

    /**
     * Expands each input entry, using its question gid, picked option number and correctness flag,
     * into a full entry. The result carries the question text, the picked and correct answer
     * texts, the hint and an optional picture. The output has one entry per input, in input order.
     */
    public ArrayList<ResultsDetailsData> getResultsDetailsData(ArrayList<ResultsDetailsData> listIn) {
        SQLiteDatabase db = null;
        try {
            ArrayList<ResultsDetailsData> list = new ArrayList<>();
            db = this.getWritableDatabase();
            for (ResultsDetailsData resultsData : listIn) {
                ResultsDetailsData resultsD = new ResultsDetailsData();
                // The picked option number forms the column name: pickedId 3 queries a3 and
                // aliases it as picked, so one query returns the chosen answer text alongside the
                // question.
                Cursor cursor = db.rawQuery("SELECT question, img, a" + resultsData.getPickedId() + " picked, hint, right FROM imtahan WHERE lang = 'az' and gid = " + resultsData.getQuestionId() + " ", null);
                // These defaults survive only when no row is read; img then keeps "noimg", which
                // later marks the entry as having no picture.
                int rightAnswer = 0;
                String img = "noimg";
                if (cursor.moveToFirst()) {
                    do {
                        rightAnswer = Integer.parseInt(cursor.getString(cursor.getColumnIndex("right")));
                        String question = cursor.getString(cursor.getColumnIndex("question"));
                        String pickedAnswer = cursor.getString(cursor.getColumnIndex("picked"));
                        String hint = cursor.getString(cursor.getColumnIndex("hint"));
                        img = cursor.getString(cursor.getColumnIndex("img"));
                        resultsD.setPickedAnswer(pickedAnswer);
                        resultsD.setQuestion(question);
                        resultsD.setHint(hint);
                        resultsD.setQuestionId(resultsData.getQuestionId());
                        resultsD.setPickedId(resultsData.getPickedId());
                        resultsD.setTrueOrFalse(resultsData.getTrueOrFalse());

                    } while (cursor.moveToNext());
                }
                // A second query is needed because the correct option's number is known only after
                // the first row is read; for example, right = 2 selects column a2 as ok.
                Cursor cursor2 = db.rawQuery("SELECT a" + rightAnswer + " as ok FROM imtahan WHERE lang = 'az' and gid = " + resultsData.getQuestionId() + " ", null);
                if (cursor2.moveToFirst()) {
                    do {
                        String rightAnswerTxt = cursor2.getString(cursor2.getColumnIndex("ok"));
                        resultsD.setRightAnswer(rightAnswerTxt);
                    } while (cursor2.moveToNext());

                }
                cursor2.close();
                cursor.close();
                // For an img value of "15", the asset path is images/15.jpg, and the same relative
                // path under getCacheDir() is checked for a cached copy.
                if (!img.equals("noimg")) {
                    resultsD.setImgExists(true);
                    String stringPath = "images/" + img + ".jpg";
                    // As on the question screens, the asset is decoded only when no copy with that
                    // path exists under the cache directory.
                    File imgFile = new File(context.getCacheDir() + "/" + stringPath);
                    if (!imgFile.exists()) {
                        try {
                            InputStream ims = context.getAssets().open(stringPath);
                            resultsD.setPicture(BitmapFactory.decodeStream(ims));
                            ims.close();
                        } catch (Exception e) {
                            // The outer catch handles this RuntimeException, so one unreadable
                            // image makes the whole method return null instead of a partial list.
                            throw new RuntimeException(e);
                        }
                    }
                } else
                    resultsD.setImgExists(false);
                list.add(resultsD);
            }
            return list;
        } catch (Exception ee) {
            return null;
        } finally {
            if (db != null && db.isOpen())
                db.close();
        }
    }

}
