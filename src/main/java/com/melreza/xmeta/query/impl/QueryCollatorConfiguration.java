package com.melreza.xmeta.query.impl;

import com.melreza.xmeta.util.config.ConfigurationException;
import com.melreza.xmeta.util.config.EntryNotFoundException;
import com.melreza.xmeta.util.config.IConfiguration;

import java.text.Collator;
import java.util.Locale;
import java.util.StringTokenizer;

/**
 *	Reads the collator settings used for query string comparison from the configuration
 */

public class QueryCollatorConfiguration {
protected IConfiguration configuration_;

private static final String QUERY_COLLATOR_LOCALE = "Query.Collator.Locale";
private static final String QUERY_COLLATOR_STRENGTH = "Query.Collator.Strength";

public QueryCollatorConfiguration (IConfiguration configuration) {
	configuration_ = configuration;
}

/**
* Return Collator class to be used by IObjectQueryPlan
* for comparison.
* @return Collator
* @exception ConfigurationException
*/
public Collator getCollator() throws ConfigurationException {
	Collator collator = null;
	String localeParams;
	try{
		// A missing locale entry falls back to BINARY, meaning plain String comparison.
		localeParams = configuration_.getEntryAsString(QUERY_COLLATOR_LOCALE);
	}catch(EntryNotFoundException ex){
		localeParams = "BINARY";
	}
	String strength;
	try{
		strength = configuration_.getEntryAsString(QUERY_COLLATOR_STRENGTH);
	}catch(EntryNotFoundException ex){
		// A missing strength entry defaults to TERTIARY.
		strength = "TERTIARY";
	}

	String language = null;
	String country = null;
	// The locale setting is read as language_country, e.g. "en_US" gives language "en" and country
	// "US"; any further tokens are ignored.
	StringTokenizer tokens = new StringTokenizer(localeParams, "_");
	if(tokens.hasMoreTokens()){
		language = tokens.nextToken();	
	}
	if(tokens.hasMoreTokens()){
		country = tokens.nextToken();
	}
	
	// A null return tells the caller to compare with String's own ordering.
	if(language != null && language.equalsIgnoreCase("BINARY")){
		//Binary comparision is the default method for Strings in java
		return null;
	}
	
	Locale locale = null;
	if(country != null){
		locale = new Locale(language, country);
	}else if(language != null){
		locale = new Locale(language);
	}else{
		// An empty locale setting yields no tokens and also means binary comparison.
		return null;
	}
	
	//create collator and return
	collator = Collator.getInstance(locale);
	
	//Set strength
	int iStrength = Collator.TERTIARY;
	// Any unrecognised strength value leaves TERTIARY in place.
	if(strength.equalsIgnoreCase("TERTIARY")){
		iStrength = Collator.TERTIARY;
	}else if(strength.equalsIgnoreCase("SECONDARY")){
		iStrength = Collator.SECONDARY;
	}else if(strength.equalsIgnoreCase("PRIMARY")){
		iStrength = Collator.PRIMARY;
	}
	
	collator.setStrength(iStrength);
	
	return collator;
}

}
