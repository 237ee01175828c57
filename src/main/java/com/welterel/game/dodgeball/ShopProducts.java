/*
 * Holds shop product data as public static, non-final fields: two code strings sharing priceA,
 * then numbered groups of id, label and price. Labels are written as Unicode escapes.
 */
package com.welterel.game.dodgeball;

public final class ShopProducts
{
	public static String productCodeA = "PLACEHOLDER_ID_A";
	public static String productCodeB = "PLACEHOLDER_ID_B";
	public static int priceA = 100;

	/**
	 * Ids are numeric strings; groups 1 to 5 each pair an id with a label and an int price.
	 */
	public static String productId1 = "53804";
	public static String label1 = "\u8d2d\u4e705\u4e2a\u95f9\u949f";
	public static int price1 = 200;
	
	public static String productId2 = "53809";
	public static String label2 = "\u8d2d\u4e705\u4e2a\u9b54\u672f\u6d88\u9664\u68d2";
	public static int price2 = 100;
	
	public static String productId3 = "53808";
	public static String label3 = "\u8d2d\u4e705000\u91d1\u5e01";
	public static int price3 = 200;

	public static String productId4 = "53806";
	public static String label4 = "\u8d2d\u4e7020000\u91d1\u5e01";
	public static int price4 = 500;
	
	public static String productId5 = "53807";
	public static String label5 = "\u8d2d\u4e7050000\u91d1\u5e01";
	public static int price5 = 1000;
	
	public static String productId6 = "53805";
	public static String label6 = "\u8d2d\u4e70100000\u91d1\u5e01";
}
