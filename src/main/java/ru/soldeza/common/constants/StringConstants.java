/*
 * Holds 44 shared String fields that any code can read or assign. Nothing here gives them values,
 * so each reader relies on an assignment having run before it.
 */
package ru.soldeza.common.constants;

/**
 * The class has no instance state. Every field is static, so all code loaded by the same class
 * loader shares one copy of each.
 */
public class StringConstants {
	/**
	 * Each field has no initializer and is not final, so it reads as null until assigned and can
	 * be reassigned later. Calling a method on it before assignment throws NullPointerException.
	 */
	public static String stringConstant01;
	public static String stringConstant02;
	public static String stringConstant03;
	public static String stringConstant04;
	public static String stringConstant05;
	public static String stringConstant06;
	public static String stringConstant07;
	public static String stringConstant08;
	public static String stringConstant09;
	public static String stringConstant10;
	public static String stringConstant11;
	public static String stringConstant12;
	public static String stringConstant13;
	public static String stringConstant14;
	public static String stringConstant15;
	public static String stringConstant16;
	public static String stringConstant17;
	public static String stringConstant18;
	public static String stringConstant19;
	public static String stringConstant20;
	public static String stringConstant21;
	public static String stringConstant22;
	public static String stringConstant23;
	public static String stringConstant24;
	public static String stringConstant25;
	public static String stringConstant26;
	public static String stringConstant27;
	public static String stringConstant28;
	public static String stringConstant29;
	public static String stringConstant30;
	public static String stringConstant31;
	public static String stringConstant32;
	public static String stringConstant33;
	public static String stringConstant34;
	public static String stringConstant35;
	public static String stringConstant36;
	public static String stringConstant37;
	public static String stringConstant38;
	public static String stringConstant39;
	public static String stringConstant40;
	public static String stringConstant41;
	public static String stringConstant42;
	public static String stringConstant43;
	/**
	 * The suffixes run without gaps from 01 to 44.
	 */
	public static String stringConstant44;
}
