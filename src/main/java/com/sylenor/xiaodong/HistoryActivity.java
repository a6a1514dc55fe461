/*
 * Shows the saved calculation history and lets the user pick, delete, clear, export or view it.
 * dataInit loads every row from KxjsqSqliteUtil into the application-wide list held by
 * MyApplication. It then builds the adapter over that same list instance, so it must run before
 * viewInit, which attaches the adapter. Row buttons in HistoryListAdapter send messages to
 * mHandler carrying the row position. mHandler either returns the chosen expression to the caller
 * through setResult or deletes the row from the database and the list. outPut writes the list to
 * output.txt on external storage, and another button opens that file in a text viewer.
 */
package com.sylenor.xiaodong;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.exampole.library.ActionSlideExpandableListView;
import com.sylenor.FileProvider7;
import com.sylenor.xiaodong.adpter.HistoryListAdapter;
import com.sylenor.xiaodong.data.KxjsqSqliteUtil;
import com.sylenor.xiaodong.model.HistoryModel;
import com.umeng.analytics.MobclickAgent;
import com.yanzhenjie.permission.AndPermission;

import java.io.File;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class HistoryActivity extends Activity{
    /**
     * Set to this activity in onCreate and used for toasts, dialogs and database access.
     */
    Context context = null;
    private ActionSlideExpandableListView listView = null;
    private HistoryListAdapter historyListAdapter = null;
    private TextView tv_datanull = null;
    private MyApplication app = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kxjsq_history);

        context = this;
        app = (MyApplication)getApplication();
        dataInit();
        viewInit();
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageEnd(getClass().getName());
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(getClass().getName());
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    public void dataInit(){
        // Clearing first keeps repeated calls from duplicating rows, because the list belongs to
        // the application object and outlives this activity.
        app.getListData().clear();
        app.getListData().addAll(KxjsqSqliteUtil.getInstance(context).getListData());
        historyListAdapter = new HistoryListAdapter(context, app.getListData(), mHandler);
    }

    public void viewInit(){
        findViewById(R.id.history_linear_back).setOnClickListener(onClick);
        findViewById(R.id.hisstory_btn_clear).setOnClickListener(onClick);
        findViewById(R.id.hisstory_btn_input).setOnClickListener(onClick);
        findViewById(R.id.hisstory_btn_output).setOnClickListener(onClick);

        listView = (ActionSlideExpandableListView)findViewById(R.id.history_listview);
        listView.setAdapter(historyListAdapter);
        tv_datanull = (TextView)findViewById(R.id.history_datanull);

        // The empty-list notice is only made visible, here and in the two delete paths; nothing in
        // this class hides it again.
        if(app.getListData().size() == 0)
            tv_datanull.setVisibility(View.VISIBLE);

        // Selecting the last index scrolls to the final entry; the call is posted with a 100 ms
        // delay so it runs after the adapter set above is attached, not during onCreate.
        listView.postDelayed(new Runnable() {
            @Override
            public void run() {
                listView.setSelection(app.getListData().size()-1);
            }
        },100);
    }

    public View.OnClickListener onClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.history_linear_back:
                    finish();
                    break;
                case R.id.hisstory_btn_clear:
                    showDeleteAllHistory();
                    break;
                // Despite the id, this button only reads: once write-storage permission is granted
                // it opens the exported output.txt, or shows a toast when the file is absent; a
                // denial does nothing.
                case R.id.hisstory_btn_input:
                    AndPermission.with(HistoryActivity.this)
                            .runtime()
                            .permission("android.permission.WRITE_EXTERNAL_STORAGE")
                            .onGranted(permissions -> {
                                String strpath = Environment.getExternalStorageDirectory()+"/yuyinjisuanqi/" + "output.txt";
                                File file = new File(strpath);
                                if(file.exists()){
                                    openFile(file);
                                }
                                else {
                                    Toast.makeText(context, "目录为空！", Toast.LENGTH_SHORT).show();
                                }
                            })
                            .onDenied(permissions -> {

                            })
                            .start();
                    break;
                // Exports only when the shared list has at least one row; otherwise a toast
                // reports empty content.
                case R.id.hisstory_btn_output:
                    if(app.getListData().size()>0){
                        outPut(app.getListData());
                    }
                    else {
                        Toast.makeText(context, "内容为空！", Toast.LENGTH_SHORT).show();
                    }
                    break;
            }
        }
    };

    /**
     * Recreates output.txt from scratch: it makes the parent directory if needed, deletes any old
     * file, then appends each record through writeFileSdcard2. A row with text "1+\n2=3" and date
     * "0" becomes "1+2=3", a newline, the epoch formatted in the default SimpleDateFormat pattern
     * for the device locale, then "\r\n\n". Each getDate value must be a decimal millisecond
     * count, because Long.parseLong throws otherwise.
     */
    public void outPut(ArrayList<HistoryModel> listData){
        String strpath = Environment.getExternalStorageDirectory()+"/yuyinjisuanqi/" + "output.txt";
        File file = new File(strpath);
        File fileParent = file.getParentFile();

        if(!fileParent.exists()){
            fileParent.mkdirs();
        }

        if(file.exists())
            file.delete();

        try {
            file.createNewFile();
            // Reset before the loop so a failure from an earlier export does not mark this one as
            // failed.
            writeFailed = false;

            for(int i = 0; i < listData.size(); i++){
                String text = listData.get(i).getText().replaceAll("\n","");
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
                String date = simpleDateFormat.format(new Date(Long.parseLong(listData.get(i).getDate())));

                // Write errors are printed inside writeFileSdcard2 and recorded in writeFailed,
                // so only createNewFile failures reach the catch below.
                writeFileSdcard2(file.getPath(), text+"\n"+date);
            }

            if (writeFailed) {
                Toast.makeText(context, "导出失败!", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(context, "导出成功!", Toast.LENGTH_SHORT).show();
            }
        }
        catch (IOException e) {
            e.printStackTrace();
            Toast.makeText(context, "导出失败！无法建立路径!", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Receives button messages from HistoryListAdapter, where arg1 is the row position in the
     * shared list; what 100 selects a row, and what 101 deletes it.
     */
    public Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what){
                case 100:
                    // Everything from the first "=" on is dropped, so "12*3=36" returns "12*3",
                    // and text without "=" is returned whole. The caller receives it as the
                    // "content" extra with result code 100.
                    String text = app.getListData().get(msg.arg1).getText();
                    int i = text.indexOf("=");
                    if(i != -1){
                        text = text.substring(0, i);
                    }

                    Intent intent1 = new Intent();
                    intent1.putExtra("content", text);
                    setResult(100, intent1);
                    finish();
                    break;

                case 101:
                    // The row's date string is what deleteData is given to find the database row,
                    // so the model is read before it is removed from the list.
                    HistoryModel model = app.getListData().get(msg.arg1);
                    //删除本地数据库
                    KxjsqSqliteUtil.getInstance(context).deleteData(model.getDate());
                    //删除内存数据
                    app.getListData().remove(msg.arg1);
                    if(app.getListData().size() == 0)
                        tv_datanull.setVisibility(View.VISIBLE);
                    //listview刷新
                    listView.setAdapter(historyListAdapter);
                    listView.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            listView.setSelection(app.getListData().size()-1);
                        }
                    },100);
                    break;
            }
        }
    };

    /**
     * Asks for confirmation first. Only the positive button wipes the database table and the
     * shared list, then refreshes the adapter and shows the empty notice; the negative button just
     * closes the dialog.
     */
    public void showDeleteAllHistory(){
        // 清空所有历史记录
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setMessage("真的要清空历史记录吗？");
        builder.setNegativeButton("取消", null);
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                KxjsqSqliteUtil.getInstance(context).deleteAllData();
                app.getListData().clear();
                historyListAdapter.notifyDataSetChanged();
                tv_datanull.setVisibility(View.VISIBLE);
            }
        });
        builder.show();
    }


    /**
     * Overwrites fileName with the message bytes in the platform default charset; any exception is
     * printed and swallowed.
     */
    public void writeFileSdcard(String fileName,String message){
        try {
            FileOutputStream fout = new FileOutputStream(fileName);
            byte [] bytes = message.getBytes();
            fout.write(bytes);
            fout.close();
        }
        catch(Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Shared between outPut and writeFileSdcard2: one failed record is enough for the whole export
     * to report failure.
     */
    private boolean writeFailed = false;

    /**
     * Opens in append mode; every record is followed by "\r\n\n", leaving a blank line between
     * records. A failed write is recorded in writeFailed.
     */
    public void writeFileSdcard2(String fileName,String message){
        try (FileWriter w = new FileWriter(fileName, true)) {
            w.write(message);
            w.write("\r\n\n");
        } catch (IOException e) {
            e.printStackTrace();
            writeFailed = true;
        }
    }

    /**
     * Hands the file to an app that views text/plain. The Uri comes from FileProvider7, and the
     * read-grant flag lets the receiving app open it.
     */
    public void openFile(File file){
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

        Uri uri = FileProvider7.getUriForFile(getApplicationContext(), file);

        intent.setDataAndType(uri, "text/plain");
        this.startActivity(intent);
    }
}
