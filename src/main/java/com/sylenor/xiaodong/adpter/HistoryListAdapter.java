/*
 * Adapts the shared history list for the history screen's expandable list view, with one row per
 * HistoryModel showing its formatted date and text. The adapter keeps the caller's list reference,
 * so changes made by the activity appear once the adapter is notified or set again. Its two row
 * buttons do not act on their own. Each sends a message to the supplied handler with what 100 or
 * 101 and the row position in arg1.
 */
package com.sylenor.xiaodong.adpter;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.TextView;

import com.sylenor.xiaodong.R;
import com.sylenor.xiaodong.model.HistoryModel;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class HistoryListAdapter extends BaseAdapter {
	private Context context = null;
	private ArrayList<HistoryModel> listData = null;
	private Handler mHandler = null;

	public HistoryListAdapter(Context context, ArrayList<HistoryModel> listData, Handler mHandler) {
		super();
		this.context = context;
		this.listData = listData;
		this.mHandler = mHandler;
	}

	@Override
	public int getCount() {
		return listData.size();
	}

	@Override
	public Object getItem(int position) {
		return listData.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Positions serve as ids, so an id changes whenever an earlier row is removed.
		return position;
	}

	/**
	 * Cached in the row view's tag so findViewById runs only when a row is first inflated.
	 */
	class ViewTag {
		TextView tv_date;
		TextView tv_text;
		Button btn_a;
		Button btn_b;

		ViewTag(View view) {
			tv_date = (TextView) view.findViewById(R.id.item_history_date);
			tv_text = (TextView) view.findViewById(R.id.item_history_content);
			btn_a = (Button) view.findViewById(R.id.buttonA);
			btn_b = (Button) view.findViewById(R.id.buttonB);
		}
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		ViewTag viewTag = null;
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.item_kxjsq_history, null);
			viewTag = new ViewTag(convertView);
			convertView.setTag(viewTag);
		}
		else {
			viewTag = (ViewTag) convertView.getTag();
		}

		// 复用的视图也要绑定当前位置
		viewTag.btn_a.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Message msg = new Message();
				msg.what = 100;
				// The handler indexes the shared list with this position, so it is only valid
				// while the list is unchanged since the row was bound.
				msg.arg1 = position;
				mHandler.sendMessage(msg);
			}
		});

		viewTag.btn_b.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Message msg = new Message();
				msg.what = 101;
				msg.arg1 = position;
				mHandler.sendMessage(msg);
			}
		});

		HistoryModel model = listData.get(position);
		SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
		// Dates are stored as decimal millisecond strings and shown in the default
		// SimpleDateFormat pattern for the device locale.
		String date = simpleDateFormat.format(new Date(Long.parseLong(model.getDate())));
		viewTag.tv_date.setText(date);
		viewTag.tv_text.setText(model.getText());
		return convertView;
	}
}
