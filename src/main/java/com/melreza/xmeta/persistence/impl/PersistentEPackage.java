package com.melreza.xmeta.persistence.impl;

/**
 * The stored form of an EPackage, namely its URI and its XML serialization. Both are null until
 * set.
 */
public class PersistentEPackage
{
	/**
	 * The URI for the package.
	 */
	private String uri_;

	/**
	 * The xml for the package.
	 */
	private String xml_;

	/**
	 * @return Returns the uri.
	 */
	public String getUri()
	{
		return uri_;
	}

	/**
	 * @param uri The uri to set.
	 */
	public void setUri(String uri)
	{
		uri_ = uri;
	}

	/**
	 * @return Returns the xml.
	 */
	public String getXml()
	{
		return xml_;
	}

	/**
	 * @param xml The xml to set.
	 */
	public void setXml(String xml)
	{
		xml_ = xml;
	}

}
