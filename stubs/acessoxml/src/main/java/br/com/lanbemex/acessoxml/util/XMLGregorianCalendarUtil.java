// Stand-in for the maker's library br.com.lanbemex.acessoxml: conversion of dates to XML calendars.
package br.com.lanbemex.acessoxml.util;

import java.util.Date;
import java.util.GregorianCalendar;

import javax.xml.datatype.DatatypeConfigurationException;
import javax.xml.datatype.DatatypeFactory;
import javax.xml.datatype.XMLGregorianCalendar;

public class XMLGregorianCalendarUtil {

	public static XMLGregorianCalendar asXMLGregorianCalendar(Date data) {
		if (data == null) {
			return null;
		}
		GregorianCalendar calendario = new GregorianCalendar();
		calendario.setTime(data);
		return datatypeFactory().newXMLGregorianCalendar(calendario);
	}

	public static DatatypeFactory datatypeFactory() {
		try {
			return DatatypeFactory.newInstance();
		} catch (DatatypeConfigurationException e) {
			throw new IllegalStateException(e);
		}
	}
}
