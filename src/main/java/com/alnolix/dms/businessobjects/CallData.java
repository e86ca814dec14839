package com.alnolix.dms.businessobjects;

import java.io.Serializable;

/**
 * Ordered by call ID ignoring case, then by filename with case respected. A null value in either
 * field sorts first.
 */
public class CallData implements Serializable, Comparable<CallData> {
	
		/**
		 * A fixed serialVersionUID keeps serialized instances readable after compatible changes to
		 * the class.
		 */
		private static final long serialVersionUID = 1L;
		/**
		 * Summary separator.
		 */
		public static final char SUMMARY_SEPARATOR = ';';
		
		/**
		 * Business Object Name 
		 */
		public static final String NAME = "CALL_DATA";

		/**
		 * the unique identifier for this trace
		 */
		private String id = null;

		/**
		 * id of call to which this trace is linked to
		 */
		private String callId = null;
		
		/**
		 * the filename of this trace
		 */
		private String filename = null;
		
		/**
		 * the file content of this trace
		 */
		private byte[] fileContent = null;
		
		
		public void setId(String id) {
			this.id = id;
		}

		public void setCallId(String callId) {
			this.callId = callId;
		}
		
		public void setFilename(String filename) {
			this.filename = filename;
		}
		
		public void setDataContent(byte[] bFileContent) {
			// The array is stored as given, and getDataContent returns the same array, so a change
			// through either side is seen by both.
			this.fileContent = bFileContent;
		}
		
		
		public String getId() {
			return id;
		}

		public String getCallId() {
			return this.callId;
		}
		
		public String getFilename() {
			return this.filename;
		}
		
		public byte[] getDataContent() {
			return this.fileContent;
		}
		
		
		/**
		 * @see java.lang.Object#toString()
		 */
		@Override
		public String toString() {
			return "Call (ID = " + getId() + "; Call ID = " + getCallId() + "; Filename = " + getFilename() + ")";
		}

		/* (non-Javadoc)
		 * @see java.lang.Comparable#compareTo(java.lang.Object)
		 */
		public int compareTo(CallData callData2) {
			// manage null cases
			if (this.getCallId() == null && callData2.getCallId() != null) {
				return -1;
			}
			
			if (this.getCallId() != null && callData2.getCallId() == null) {
				return 1;
			}
			
			// if none is null: compare call IDs
			if (this.getCallId() != null && callData2.getCallId() != null) {
				// IDs differing only in case count as the same call and go on to the filename
				// comparison.
				int result = this.getCallId().compareToIgnoreCase(callData2.getCallId());
				if (result != 0) {
					return result;
				}
			}

			// same call IDs: compare filenames
			// manage null cases
			if (this.getFilename() == null && callData2.getFilename() == null) {
				return 0;
			}
			
			if (this.getFilename() == null && callData2.getFilename() != null) {
				return -1;
			}
			
			if (this.getFilename() != null && callData2.getFilename() == null) {
				return 1;
			}

			// none is null => compare!
			String filename = this.getFilename();
			String filename2 = callData2.getFilename();
			// Maps the result of String.compareTo to -1, 0 or 1.
			if (filename.compareTo(filename2) == 0) {
				return 0;
			} else if (filename.compareTo(filename2) < 0) {
				return -1;
			} else {
				return 1;
			}
		}

}
