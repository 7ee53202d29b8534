/*
 * Builds list rows that pair a message with its date, read by position from two parallel lists the
 * caller supplies. Tapping a row opens a dialog showing that row's date line and message. The
 * message list alone sets the row count, so the date list must hold at least as many entries.
 */
package com.nordatra.nordatra9882dc3fa721;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

class NotificationListAdapter extends BaseAdapter {

	Context context;
	List<String> messageDetail = new ArrayList<String>();
	List<String> timeDetail = new ArrayList<String>();
	String dateLabel = "Date";
	
	/**
	 * Keeps references to the caller's lists rather than copies, so later changes to them appear
	 * once the list redraws.
	 */
	NotificationListAdapter(List<String> messageDetails, List<String> timeDetail, String dateLabel, Context context) {
		this.context = context;
		this.messageDetail.clear();
		this.messageDetail = messageDetails;
		this.dateLabel = dateLabel;
		
		this.timeDetail.clear();
		this.timeDetail = timeDetail;
   
	}

	@Override
	public int getCount() {
		return messageDetail.size();
	}

	@Override
	public String getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	/**
	 * A new row is inflated on every call and convertView is never reused, so an empty date leaves
	 * the layout's default text rather than a stale date. Any failure, such as a null entry or a
	 * date list shorter than the message list, is caught and printed, and the row may then be
	 * partly filled or null.
	 */
	public View getView(int position, View convertView, ViewGroup parent) {

		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		View row = null;
		
		try {
			
			row = inflater
					.inflate(R.layout.notificationlistitem, parent, false);
			final TextView messageText = row.findViewById(R.id.label);
			final TextView dateText = row.findViewById(R.id.label2);
			
			// The texts are read at tap time, so the dialog shows the message after placeholder
			// replacement and the date with its label.
			row.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					try {
						showDialog(messageText.getText().toString(), dateText.getText().toString());
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			});
				
				
			String message = messageDetail.get(position);
			
			System.out.println("position>>>>>>>"+position+"name>>>>>"+message);
			
			// "$1234$" is the stored placeholder for a comma
			if(message.contains("$1234$")){
				// For example, "Hi$1234$ there" becomes "Hi, there".
				message = message.replace("$1234$", ",");
			}
			
			messageText.setText(""+message);
			
			
			String date = timeDetail.get(position);	
			
			if(date.length()>0){
				 dateText.setText(dateLabel+": "+date);
			}
			
			
		} catch (Exception ex) {
			ex.printStackTrace();
		}

		return row;
	}
	
	/**
	 * The header, which is the labelled date line, comes first and the message follows on the next
	 * line; touches outside do not cancel the dialog, so only OK closes it.
	 */
	private void showDialog(String message, String header) {
		final AlertDialog alertDialog = new AlertDialog.Builder(context).create();
		alertDialog.setTitle("Message");
		alertDialog.setMessage(header+"\n"+message);
		alertDialog.setCanceledOnTouchOutside(false);
		alertDialog.setButton("OK", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
			}
		});
		alertDialog.show();
	}

}
