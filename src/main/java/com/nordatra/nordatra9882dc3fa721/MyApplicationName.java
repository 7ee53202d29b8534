package com.nordatra.nordatra9882dc3fa721;

/*
 * For SOAP NameSpace - MyApplicationName.SOAP_NAMESPACE
 * For SOAP URL - MyApplicationName.SOAP_URL
 * For SOAP ACTION - MyApplicationName.SOAP_ACTION
 */

public class MyApplicationName {

	/**
	 * SOAP_NAMESPACE, SOAP_URL, APP_NAME, APP_ID and GCM_ID have no initializer, so they stay null
	 * until assigned.
	 */
	public static String SOAP_NAMESPACE;
	public static String SOAP_URL;
	public static String SOAP_ACTION = "http://schemas.xmlsoap.org/wsdl/";

	public static String APP_NAME;
	public static String APP_ID;
	public static String GCM_ID;
	public static String resellerInitial = "apps.";

}
