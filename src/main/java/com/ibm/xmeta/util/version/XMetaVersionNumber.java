/*
 * Parses a dotted version string into its numeric parts and rebuilds a normalised text form from
 * them. The constructor passes the string to parseVersionString, which matches it against one
 * regular expression and sends each captured number to setValues. Parts the string lacks arrive as
 * NOT_AVAILABLE_VALUE. setValues stores the fields and builds the formatted string that
 * getVersionString returns.
 */
package com.ibm.xmeta.util.version;

import com.melreza.xmeta.exception.usage.InvalidVersionStringFormatException;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.log4j.Logger;

public class XMetaVersionNumber
{
    /** Number used as quick identification for an unavailable version information entry */
    public static final int NOT_AVAILABLE_VALUE = Integer.MIN_VALUE;
 
    private static final Logger logger_ = Logger.getLogger(XMetaVersionNumber.class);
    
    private int majorReleaseNumber_;
    private int minorReleaseNumber_;
    private int milestoneNumber_;
    private int maintenanceReleaseNumber_;
    private int platformPortNumber_;
    private int releaseCandidateNumber_;
    private String formattedVersionString_;
    private boolean isStabilizationVersion_;
	
	public XMetaVersionNumber(String versionString) throws InvalidVersionStringFormatException {
		parseVersionString(versionString);
	}

	public int getMaintenanceReleaseNumber() {
		return maintenanceReleaseNumber_;
	}

	public int getMajorReleaseNumber() {
		return majorReleaseNumber_;
	}

	public int getMilestoneNumber() {
		return milestoneNumber_;
	}

	public int getMinorReleaseNumber() {
		return minorReleaseNumber_;
	}

	public int getPlatformPortNumber() {
		return platformPortNumber_;
	}

        public int getReleaseCandidateNumber() {
                return releaseCandidateNumber_;
        }

	public String getVersionString() {
		return formattedVersionString_;
	}
	
	protected void parseVersionString(String versionString) throws InvalidVersionStringFormatException {
		    
		    // Accepts major.minor, then either .M<milestone> or .<maintenance> with an optional
		    // .<port> and an optional .IF<n> or .TF<n>, then optionally .RC<n> or _stab. For
		    // example, "3.0.M2.RC1" gives milestone 2 and release candidate 1, while "3.0.M2.5"
		    // does not match because a milestone excludes maintenance numbers.
		    String regex = "^(\\d+)\\.(\\d+)(?:\\.M(\\d+)|\\.(\\d+)(?:\\.(\\d+))?(?:\\.IF(\\d+)|\\.TF(\\d+))?)?(?:\\.RC(\\d+)|(_stab))?$";
		    Pattern p = Pattern.compile(regex); 
		    // Surrounding whitespace is trimmed before matching, but the exception below reports
		    // the untrimmed input.
		    Matcher m = p.matcher(versionString.trim());
		    
			if (m.matches()){
				
				int majorReleaseNumber = parseInteger(m.group(1));
                int minorReleaseNumber = parseInteger(m.group(2));
                int milestoneNumber = parseInteger(m.group(3));
                int maintenaceReleaseNumber = parseInteger(m.group(4));
                int platformPortNumber =  parseInteger(m.group(5));
                int interimFixNumber = parseInteger(m.group(6));
                int testFixNumber = parseInteger(m.group(7));
                int releaseCandidateNumber = parseInteger(m.group(8));
                boolean stab = m.group(9) != null;
                
                // The interim and test fix numbers are passed on only to decide whether the
                // release candidate counts; they are not stored.
                setValues(majorReleaseNumber, minorReleaseNumber,
                          maintenaceReleaseNumber, platformPortNumber, interimFixNumber, testFixNumber, releaseCandidateNumber, milestoneNumber, stab);
						
			}
			else {
				throw new InvalidVersionStringFormatException(versionString);
			}
	}
	
	protected void setValues(int majorReleaseNumber, int minorReleaseNumber, int maintenanceReleaseNumber, int platformPortNumber, int interimFixNumber, int testFixNumber, int releaseCandidateNumber, int milestoneNumber, boolean stab) {
		
		majorReleaseNumber_ = majorReleaseNumber;
		minorReleaseNumber_ = minorReleaseNumber;
		maintenanceReleaseNumber_ = maintenanceReleaseNumber;
		platformPortNumber_ = platformPortNumber;
                // Reset first so the field keeps NOT_AVAILABLE_VALUE unless the release candidate
                // branch below assigns it.
                releaseCandidateNumber_ = NOT_AVAILABLE_VALUE;
                milestoneNumber_ = milestoneNumber; 
		
		// Create formatted string
		StringBuffer formatted =  new StringBuffer();
		
		// Numbers are appended as parsed ints, so leading zeros vanish: "02.04.RC03" formats as
		// "2.4.RC3".
		formatted.append(majorReleaseNumber);
		formatted.append(".");
		formatted.append(minorReleaseNumber);

                if (milestoneNumber_ != NOT_AVAILABLE_VALUE) {
                        formatted.append(".M");
                        formatted.append(milestoneNumber);
                }

		if(maintenanceReleaseNumber != NOT_AVAILABLE_VALUE) {
			formatted.append(".");
			formatted.append(maintenanceReleaseNumber);
		}
		
		if(platformPortNumber != NOT_AVAILABLE_VALUE) {
			formatted.append(".");
			formatted.append(platformPortNumber);
		}
       	
		 // A release candidate is kept only when there is no interim or test fix. For example,
		 // "9.1.2.IF4.RC1" matches, yet it formats as "9.1.2" and reports no release candidate.
		 if((testFixNumber == NOT_AVAILABLE_VALUE) && (interimFixNumber == NOT_AVAILABLE_VALUE)){
	        	if (releaseCandidateNumber != NOT_AVAILABLE_VALUE){
	        		formatted.append(".RC");
	        		formatted.append(releaseCandidateNumber);
	        		releaseCandidateNumber_ = releaseCandidateNumber;
	        	}
	        }

        if(stab) {
           isStabilizationVersion_ = true;
           formatted.append("_stab");
        }
        
        formattedVersionString_ = formatted.toString();
		
	}	
	
	protected int parseInteger(String value) throws InvalidVersionStringFormatException {
        int result;
        // Groups that did not take part in the match come back null and map to the
        // NOT_AVAILABLE_VALUE marker.
        if (value == null){
        	return NOT_AVAILABLE_VALUE;
        }
        try {
            result = Integer.parseInt(value);
        }
        catch (NumberFormatException e) {
            logger_.error("Integer parsing error.", e);
            throw new InvalidVersionStringFormatException(value);
        }
        return result;
    }	
	
}
