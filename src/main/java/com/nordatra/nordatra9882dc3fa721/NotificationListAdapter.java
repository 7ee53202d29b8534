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
	List<String> appointmentDetail = new ArrayList<String>();
	List<String> timeDetail = new ArrayList<String>();
	String dateValue = "Date";
	
	NotificationListAdapter(List<String> appDetails, List<String> timeDetail, String datev, Context context) {
		this.context = context;
		this.appointmentDetail.clear();
		this.appointmentDetail = appDetails;
		this.dateValue = datev;
		
		this.timeDetail.clear();
		this.timeDetail = timeDetail;
   
	}

	@Override
	public int getCount() {
		return appointmentDetail.size();
	}

	@Override
	public String getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	public View getView(int position, View convertView, ViewGroup parent) {

		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		View row = null;
		
		try {
			
			row = inflater
					.inflate(R.layout.notificationlistitem, parent, false);
			final TextView commenttxt1 = row.findViewById(R.id.label);
			final TextView commenttxt2 = row.findViewById(R.id.label2);
			
			row.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					try {
						showDialog(commenttxt1.getText().toString(), commenttxt2.getText().toString());
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			});
				
				
			String name = appointmentDetail.get(position);
			
			System.out.println("position>>>>>>>"+position+"name>>>>>"+name);
			
			// "$1234$" is the stored placeholder for a comma
			if(name.contains("$1234$")){
				name = name.replace("$1234$", ",");
			}
			
			commenttxt1.setText(""+name);
			
			
			String dateV = timeDetail.get(position);	
			
			if(dateV.length()>0){
				 commenttxt2.setText(dateValue+": "+dateV);
			}
			
			
		} catch (Exception ex) {
			ex.printStackTrace();
		}

		return row;
	}
	
	private void showDialog(String meg, String header) {
		final AlertDialog alertDialog = new AlertDialog.Builder(context).create();
		alertDialog.setTitle("Message");
		alertDialog.setMessage(header+"\n"+meg);
		alertDialog.setCanceledOnTouchOutside(false);
		alertDialog.setButton("OK", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
			}
		});
		alertDialog.show();
	}

}
