package com.alnolix.dms.api;

import com.alnolix.dms.businessobjects.Call;
import com.alnolix.dms.businessobjects.CallData;
import com.alnolix.dms.businessobjects.CallTaskCommand;
import com.alnolix.dms.businessobjects.CentralAudit;
import com.alnolix.dms.businessobjects.CommandDetails;
import com.alnolix.dms.businessobjects.DmsConfigurationException;
import com.alnolix.dms.businessobjects.DmsDataAccessException;
import com.alnolix.dms.businessobjects.DmsException;
import com.alnolix.dms.businessobjects.DmsInconsistentDataException;
import com.alnolix.dms.businessobjects.FindTerminalsCriteria;
import com.alnolix.dms.businessobjects.ScenarioValidationMessage;
import com.alnolix.dms.businessobjects.Task;
import com.alnolix.dms.businessobjects.Terminal;
import com.alnolix.gws.spi.PermissionAnnotation;
import com.alnolix.gws.spi.ServiceSpi;

import java.rmi.RemoteException;
import java.util.Calendar;
import java.util.List;

/**
 * Every method here declares RemoteException, so each call may cross a process boundary and can
 * fail in transit as well as in the Data Store. Most finders return null rather than an empty List
 * when nothing matches. Callers must check for null before iterating, as TerminalFinderUtilities
 * does after each findTerminals2 call.
 */
@PermissionAnnotation(classname = "com.alnolix.dms.server.security.DmsPermission")
public interface DownloadManagerService extends ServiceSpi {
	/**
	 * Interface fields are implicitly public static final, so the modifiers here change nothing.
	 * The value is the interface's simple name, and any code that looks the service up by this
	 * constant depends on that text.
	 */
	public static final String SERVICE_NAME = "DownloadManagerService";
	
	//
	// Terminal methods
	
	/**
	 * Gets the list of terminals from the Data Store for the supplied parent estate ID.
	 * 
	 * @param estateId the ID of the parent estate for which to find any terminals.
	 * 
	 * @return an instance of type java.util.List with each element of type Terminal, or null if no terminals are found (or no terminals correspond to
	 * the criteria). The terminals returned from this method will NOT have had their attributers loaded from the database.
	 * 
	 * @throws RemoteException if any exception occurs during the communication between the client and server. 
	 * @throws DmsException if any other issue prevents this terminal from being returned. The returned exception object may be an instance of
	 * a subclass of this type - examine the detailed properties of this object for a more detailed explanation of the reason for failure.
	 * @throws DmsInconsistentDataException if the data in the store was inconsistent.
	 * @throws DmsConfigurationException if the environment was not configured correctly (e.g. no connection to the database).
	 * @throws DmsDataAccessException if there was an issue with the database when processing this method.
	 */
	public List<Terminal> findTerminalsForParentId(String estateId) throws RemoteException, DmsException,
	DmsInconsistentDataException, DmsConfigurationException, DmsDataAccessException;

	/**
	 * Finds a terminal by terminal ID.
	 *
	 * @param terminalId the terminal ID to search for.
	 *
	 * @return a Terminal instance having a terminal ID corresponding to that searched for if such a terminal can be found, or null otherwise.
	 * The terminal is returned without any associated attribute values.
	 * 
	 * @throws RemoteException if any exception occurs during the communication between the client and server. 
	 * @throws DmsException if any other issue prevents this terminal from being returned. The returned exception object may be an instance of
	 * a subclass of this type - examine the detailed properties of this object for a more detailed explanation of the reason for failure.
	 * @throws DmsInconsistentDataException if the data in the store was inconsistent.
	 * @throws DmsConfigurationException if the environment was not configured correctly (e.g. no connection to the database).
	 * @throws DmsDataAccessException if there was an issue with the database when processing this method.
	 */
	public Terminal findTerminalById(String terminalId) throws RemoteException, DmsException, DmsInconsistentDataException,
	DmsConfigurationException, DmsDataAccessException;
	
	/**
	 * Finds a terminal by terminal signature.
	 *
	 * @param signature the terminal signature to search for.
	 *
	 * @return a Terminal instance having a terminal signature identical to that searched for, or null if such a terminal does not exist. The
	 * terminal is returned without any associated attribute values.
	 *
	 * @throws RemoteException if any exception occurs during the communication between the client and server. 
	 * @throws DmsException if any other issue prevents this terminal from being returned. The returned exception object may be an instance of
	 * a subclass of this type - examine the detailed properties of this object for a more detailed explanation of the reason for failure.
	 * @throws DmsInconsistentDataException if the data in the store was inconsistent.
	 * @throws DmsConfigurationException if the environment was not configured correctly (e.g. no connection to the database).
	 * @throws DmsDataAccessException if there was an issue with the database when processing this method.
	 */
	public Terminal findTerminalBySignature(String signature) throws RemoteException, DmsException, DmsInconsistentDataException,
	DmsConfigurationException, DmsDataAccessException;
	
	/** 
	 * Finds all terminals from the database that match the supplied
	 * criteria.
	 * Finds a List of terminals that begin with the supplied terminal ID (if supplied), whose terminal signature begins with the supplied
	 * terminal signature (if supplied), which reside in the supplied parent estate (if supplied) and which have a display name beginning with
	 * the supplied display name (if supplied). The returned list will be ordered by display name. If the maxResults parameter has a value of -1, then
	 * all results will be returned to the end of the result list. If this method returns null, an exception will be thrown explaining why the results
	 * could not be returned. Paging can be used by deliberately using different values for the first result and maxium result parameters. If any of
	 * these 4 parameters carries the value null, then they are assumed to be unspecified.
	 * 
	 * @param terminalId the terminal ID to search for. This value may be null, and if so it will not be used as a search criteria. The search
	 * for terminal IDs will be a prefix search - i.e. the value must match the beginning of the psychical ID of a terminal in order for the
	 * terminal to be matched.
	 * 
	 * @param signature the terminal signature to search for. This value may be null, in which case it will not be used as a search criteria. The 
	 * search for a terminal will be a prefix search - i.e. a terminal's signature must start with the value searched for in order to match.
	 * 
	 * @param parentId the parent ID to search for. This value may be null, and if so it will not be used as a search criteria. Note that unlike
	 * the terminal ID and terminal signature search fields, this value must match the ID of the parent exactly to be matched.
	 * 
	 * @param displayName the terminal display name to search for. This value maybe null, and if so it will not be used as a search criteria. The
	 * search for a terminal display name will be have to start with this value in order for a terminal to be 'matched'.
	 * 
	 * @param firstResult the 0-indexed number of the first result to return. This value may be null, or -1 or less in which case it will not be used.
	 * 
	 * @param maxResults the maximum number of results to return. This value may be null, or -1, or 0 in which case it will not be used as a 
	 * search limit.
	 * 
	 * @param includeSubEstates set this value to true if the search is to also match sub-estates of the parent ID supplied (if this criteria
	 * is being used) or false to match only the ID itself. If no estate-related criteria is being used, then this value will be ignored.
	 *
	 * @return an ordered List of terminals. Each element in this list will be of type Terminal. If no terminals are matched, then this method
	 * will return null.
	 *
	 * @throws RemoteException if any exception occurs during the communication between the client and server. 
	 * @throws DmsException if any other issue prevents this terminal from being returned. The returned exception object may be an instance of
	 * a subclass of this type - examine the detailed properties of this object for a more detailed explanation of the reason for failure.
	 * @throws DmsInconsistentDataException if the data in the store was inconsistent.
	 * @throws DmsConfigurationException if the environment was not configured correctly (e.g. no connection to the database).
	 * @throws DmsDataAccessException if there was an issue with the database when processing this method.
	 */
	public List<Terminal> findTerminals(String terminalId, String signature, String parentId, String displayName, int firstResult, int maxResults,
	boolean includeSubEstates) throws RemoteException, DmsException, DmsInconsistentDataException, DmsConfigurationException,
	DmsDataAccessException;

	/**
	 * Finds terminals that match the supplied criteria. Note that the supplied criteria object must be populated with the values to search for -
	 * attribute names and data types must also be matched. All results are ordered by the display name of the terminal.
	 * 
	 * @param findTerminalsCriteria the criteria to use when finding terminals.
	 * 
	 * @return an ordered List of terminals. Each element in this list will be of type Terminal. If no terminals are matched, then this method
	 * will return null.
	 *
	 * @throws RemoteException if any exception occurs during the communication between the client and server. 
	 * @throws DmsException if any other issue prevents this terminal from being returned. The returned exception object may be an instance of
	 * a subclass of this type - examine the detailed properties of this object for a more detailed explanation of the reason for failure.
	 * @throws DmsInconsistentDataException if the data in the store was inconsistent.
	 * @throws DmsConfigurationException if the environment was not configured correctly (e.g. no connection to the database).
	 * @throws DmsDataAccessException if there was an issue with the database when processing this method.
	 */
	public List<Terminal> findTerminals2(FindTerminalsCriteria findTerminalsCriteria) throws RemoteException, DmsException,
	DmsInconsistentDataException, DmsConfigurationException, DmsDataAccessException;
	
	/**
	 * Finds a list of terminals for which an outgoing call date (in terminal attributes) is expired versus specified duration.
	 * In other words, find terminals with an outgoing call date which is late for specified duration.
	 * Such terminals have following attributes when they are found:
	 * DMS_ConfigCallDate, DMS_Fleet*, DMS_OutgoingCallDate, DMS_Comment and DMS_SignificantEventPriority attributes.
	 * Each terminal of the list includes terminal attributes as described in 'Terminal loadTerminalAttributes(Terminal, boolean)' method of this service.
	 * 
	 * @param duration the duration in seconds expressed as an Integer.
	 * 
	 * @return an ordered List of terminals. Each element in this list will be of type Terminal. If no terminals are matched, then this method
	 * will return null.
	 * 
	 * @throws RemoteException if any exception occurs during the communication between the client and server. 
	 * @throws DmsException if any other issue prevents this terminal from being returned. The returned exception object may be an instance of
	 * a subclass of this type - examine the detailed properties of this object for a more detailed explanation of the reason for failure.
	 * @throws DmsInconsistentDataException if the data in the store was inconsistent.
	 * @throws DmsConfigurationException if the environment was not configured correctly (e.g. no connection to the database).
	 * @throws DmsDataAccessException if there was an issue with the database when processing this method.
	 */
	public List<Terminal> findTerminalsWithExpiredOutgoingCallDate(int duration) throws RemoteException, DmsException,
	DmsInconsistentDataException, DmsConfigurationException, DmsDataAccessException;
	
	/**
	 * Add a terminal to the database. This method will perform some validation of the *structure* of the object supplied. For example, if the
	 * TerminalAttribute contained within this object have null values, an exception will be thrown.
	 * 
	 * Conversely, it will NOT validate that any attributes (note, not attribute values - simply their attribute ID) is the correct data type. 
	 * This should be done prior to calling this method. In addition, if any other mandatory field is missing (such as terminal ID or terminal signature),
	 * an exception will be thrown.
	 * 
	 * @param terminal a Terminal instance to add to the database.
	 * 
	 * @return a Terminal instance decorated with the attributes that have been persisted to the database.
	 * 
	 * @throws RemoteException if any exception occurs during the communication between the client and server. 
	 * @throws DmsException if any other issue prevents this terminal from being returned. The returned exception object may be an instance of
	 * a subclass of this type - examine the detailed properties of this object for a more detailed explanation of the reason for failure.
	 * @throws DmsInconsistentDataException if the data in the store was inconsistent.
	 * @throws DmsConfigurationException if the environment was not configured correctly (e.g. no connection to the database).
	 * @throws DmsDataAccessException if there was an issue with the database when processing this method.
	 */
	public Terminal addTerminal(Terminal terminal) throws RemoteException, DmsException, DmsInconsistentDataException,
	DmsConfigurationException, DmsDataAccessException;

	/**
	 * Updates an existing terminal in the database. This method will perform some validation of the *structure* of the object supplied. For example, if the
	 * TerminalAttributes contained within this object have null values, an exception will be thrown.
	 * 
	 * Conversely, it will NOT validate that any attributes (note, not attribute values - simply their attribute ID) is the correct data type. 
	 * This should be done prior to calling this method. In addition, if any other mandatory field is missing (such as terminal ID or terminal signature),
	 * an exception will be thrown.
	 * 
	 * @param terminal a Terminal instance to update in the database.
	 * 
	 * @throws RemoteException if any exception occurs during the communication between the client and server. 
	 * @throws DmsException if any other issue prevents this terminal from being returned. The returned exception object may be an instance of
	 * a subclass of this type - examine the detailed properties of this object for a more detailed explanation of the reason for failure.
	 * @throws DmsInconsistentDataException if the data in the store was inconsistent.
	 * @throws DmsConfigurationException if the environment was not configured correctly (e.g. no connection to the database).
	 * @throws DmsDataAccessException if there was an issue with the database when processing this method.
	 */
	public void updateTerminal(Terminal terminal) throws RemoteException, DmsException, DmsInconsistentDataException,
	DmsConfigurationException, DmsDataAccessException;
	
	/**
	 * Deletes a terminal from the database.
	 * 
	 * @param terminalId the unique identifier of the terminal to delete.
	 * 
	 * @return the number of terminals deleted from the database. For single terminals, this will be either 1 (a single terminal was deleted) or 0 (no
	 * row was deleted). Note that this will never exceed 1.
	 * 
	 * @throws RemoteException if any exception occurs during the communication between the client and server. 
	 * @throws DmsException if any other issue prevents this terminal from being returned. The returned exception object may be an instance of
	 * a subclass of this type - examine the detailed properties of this object for a more detailed explanation of the reason for failure.
	 * @throws DmsInconsistentDataException if the data in the store was inconsistent.
	 * @throws DmsConfigurationException if the environment was not configured correctly (e.g. no connection to the database).
	 * @throws DmsDataAccessException if there was an issue with the database when processing this method.
	 */
	public int deleteTerminal(String terminalId) throws RemoteException, DmsException, DmsInconsistentDataException,
	DmsConfigurationException, DmsDataAccessException;
	
	/**
	 * Deletes all terminals with IDs in a supplied list from the database.
	 * 
	 * @param terminalIds a list of elements of type String where each element (value) is a unique identifier for a terminal to delete.
	 * 
	 * @return the number of terminals deleted from the database.
	 * 
	 * @throws RemoteException if any exception occurs during the communication between the client and server. 
	 * @throws DmsException if any other issue prevents this terminal from being returned. The returned exception object may be an instance of
	 * a subclass of this type - examine the detailed properties of this object for a more detailed explanation of the reason for failure.
	 * @throws DmsInconsistentDataException if the data in the store was inconsistent.
	 * @throws DmsConfigurationException if the environment was not configured correctly (e.g. no connection to the database).
	 * @throws DmsDataAccessException if there was an issue with the database when processing this method.
	 */
	public int deleteTerminals(List<String> terminalIds) throws RemoteException, DmsException, DmsInconsistentDataException,
	DmsConfigurationException, DmsDataAccessException;
	
	/**
	 * Moves a single terminal to another parent estate.
	 * 
	 * @param terminalId the unique identifier of the terminal to move.
	 * @param newParentId the unique identifier of the new parent estate to which the terminal will be moved.
	 * 
	 * @return the number of terminals moved - this will always be 1 as a success and 0 as a warning, so it is easier
	 * to simply follow the business logic.
	 * 
	 * @throws RemoteException if any exception occurs during the communication between the client and server. 
	 * @throws DmsException if any other issue prevents this terminal from being returned. The returned exception object may be an instance of
	 * a subclass of this type - examine the detailed properties of this object for a more detailed explanation of the reason for failure.
	 * @throws DmsInconsistentDataException if the data in the store was inconsistent.
	 * @throws DmsConfigurationException if the environment was not configured correctly (e.g. no connection to the database).
	 * @throws DmsDataAccessException if there was an issue with the database when processing this method.
	 */
	public int moveTerminal(String terminalId, String newParentId) throws RemoteException, DmsException, DmsInconsistentDataException,
	DmsConfigurationException, DmsDataAccessException;

	/**
	 * Moves all terminals in a List of terminal IDs to another parent estate.
	 * 
	 * @param terminalIds the unique identifiers of the terminals to move.
	 * @param newParentId the unique identifier of the new parent estate to which the terminals will be moved.
	 * 
	 * @return the number of terminals moved.
	 * 
	 * @throws RemoteException if any exception occurs during the communication between the client and server. 
	 * @throws DmsException if any other issue prevents this terminal from being returned. The returned exception object may be an instance of
	 * a subclass of this type - examine the detailed properties of this object for a more detailed explanation of the reason for failure.
	 * @throws DmsInconsistentDataException if the data in the store was inconsistent.
	 * @throws DmsConfigurationException if the environment was not configured correctly (e.g. no connection to the database).
	 * @throws DmsDataAccessException if there was an issue with the database when processing this method.
	 */
	public int moveTerminals(List<String> terminalIds, String newParentId) throws RemoteException, DmsException,
	DmsInconsistentDataException, DmsConfigurationException, DmsDataAccessException;
	
	/**
	 * Loads all the attributes for a single terminal from the database, or only those attribute values that are required by the server (the
	 * server framework).
	 * 
	 * @param terminal a Terminal instance, for which the TerminalAttribute List should be populated after the values are loaded from the database.
	 * The Terminal object supplied should have already been created, but for example, it need not have had attributes.
	 * 
	 * @param loadAll if set to true, all values will be loaded from the database, regardless of whether they are currently 'used' by the
	 * framework. If set to false, only those values that are required by the framework will be loaded.
	 * 
	 * @return a Terminal instance [just like the terminal object supplied - this is passed by value], decorated with the attributes obtained from 
	 * the database. Note that this instance and the terminal supplied for this method are the same instance.
	 * 
	 * @throws RemoteException if any exception occurs during the communication between the client and server. 
	 * @throws DmsException if any other issue prevents this terminal from being returned. The returned exception object may be an instance of
	 * a subclass of this type - examine the detailed properties of this object for a more detailed explanation of the reason for failure.
	 * @throws DmsInconsistentDataException if the data in the store was inconsistent.
	 * @throws DmsConfigurationException if the environment was not configured correctly (e.g. no connection to the database).
	 * @throws DmsDataAccessException if there was an issue with the database when processing this method.
	 */
	public Terminal loadTerminalAttributes(Terminal terminal, boolean loadAll) throws RemoteException, DmsException,
	DmsInconsistentDataException, DmsConfigurationException, DmsDataAccessException;
	
	/**
	 * Saves all the attributes for a single terminal (or only those attribute values that are required by the framework) from the database.
	 * 
	 * @param terminal a Terminal instance, populated with the list of attributes (and values) to save.
	 * 
	 * @param saveAll if set to true, all values will be saved to the database, regardless of whether they are currently 'used' by the
	 * framework. If set to false, only those values that are required by the framework will be saved.
	 * 
	 * @return a Terminal instance [just like the terminal object supplied - this is passed by value], decorated with the attributes that have been
	 * saved to the database - i.e. the attribute IDs and values in the database are identical to those returned in this instance. Note that this 
	 * instance and the terminal supplied for this method are the same instance.
	 * 
	 * @throws RemoteException if any exception occurs during the communication between the client and server. 
	 * @throws DmsException if any other issue prevents this terminal from being returned. The returned exception object may be an instance of
	 * a subclass of this type - examine the detailed properties of this object for a more detailed explanation of the reason for failure.
	 * @throws DmsInconsistentDataException if the data in the store was inconsistent.
	 * @throws DmsConfigurationException if the environment was not configured correctly (e.g. no connection to the database).
	 * @throws DmsDataAccessException if there was an issue with the database when processing this method.
	 */
	public Terminal saveTerminalAttributes(Terminal terminal, boolean saveAll) throws RemoteException, DmsException,
	DmsInconsistentDataException, DmsConfigurationException, DmsDataAccessException;

	/**
	 * Gets the number of Terminal objects that current exist in the database.
	 * 
	 * @return an int indicating the number of terminals in the database at the time of the method call. Note that this does not take into account
	 * terminals that could be added during the second processing this method was called, but now that the result is being interpreted.
	 * 
	 * @throws RemoteException if any exception occurs during the communication between the client and server. 
	 * @throws DmsException if any other issue prevents this terminal from being returned. The returned exception object may be an instance of
	 * a subclass of this type - examine the detailed properties of this object for a more detailed explanation of the reason for failure.
	 * @throws DmsInconsistentDataException if the data in the store was inconsistent.
	 * @throws DmsConfigurationException if the environment was not configured correctly (e.g. no connection to the database).
	 * @throws DmsDataAccessException if there was an issue with the database when processing this method.
	 */
	public int getTerminalCount() throws RemoteException, DmsException, DmsInconsistentDataException, DmsConfigurationException,
	DmsDataAccessException;
	
	/**
	 * Returns a list of all terminals that would be deleted if the list of terminals supplied in the terminalId parameter were to be deleted.
	 * If the supplied list of terminal IDs is null (or an empty list) no terminals will be returned.
	 * This method should be called by validation business logic classes to ensure that any targets of a scenario are not deleted
	 * 'unintentionally'. In addition, if it found that a scenario is being targeted at one or more of the IDs in the List, this
	 * scenario will not be allowed to be deleted either. If something like this occurs, an ScenarioDeletionException instance will
	 * be thrown.
	 * 
	 * @param terminalIds a List of Strings, where each element in the list is the unique identifiers of a terminal that will be deleted.
	 * If this List is null or empty, then this method will not perform any actions and return null.
	 * 
	 * @return an instance of List, where each element of this List is an instance of Terminal, representing the terminals that would also be deleted
	 * if that corresponding to each ID in the method signature were deleted.
	 * 
	 * @throws RemoteException if any exception occurs during the communication between the client and server. 
	 * @throws DmsException if any other issue prevents this terminal from being returned. The returned exception object may be an instance of
	 * a subclass of this type - examine the detailed properties of this object for a more detailed explanation of the reason for failure.
	 * @throws DmsInconsistentDataException if the data in the store was inconsistent.
	 * @throws DmsConfigurationException if the environment was not configured correctly (e.g. no connection to the database).
	 * @throws DmsDataAccessException if there was an issue with the database when processing this method.
	 */
	public List<Terminal> getTerminalDeletionList(List<String> terminalIds) throws RemoteException, DmsException,
	DmsInconsistentDataException, DmsConfigurationException, DmsDataAccessException;
	
	//
	// Task methods
	
	/**
	 * Finds a single task by task ID.
	 * 
	 * @param taskId the task ID that identifies a task.
	 * 
	 * @return an instance of Task corresponding to the task ID supplied. If no task with the supplied task ID can be found, null will be returned.
	 * 
	 * @throws RemoteException if any exception occurs during the communication between the client and server. 
	 * @throws DmsException if any other issue prevents this terminal from being returned. The returned exception object may be an instance of
	 * a subclass of this type - examine the detailed properties of this object for a more detailed explanation of the reason for failure.
	 * @throws DmsInconsistentDataException if the data in the store was inconsistent.
	 * @throws DmsConfigurationException if the environment was not configured correctly (e.g. no connection to the database).
	 * @throws DmsDataAccessException if there was an issue with the database when processing this method.
	 */
	public Task findTaskById(String taskId) throws RemoteException, DmsException, DmsInconsistentDataException,
	DmsConfigurationException, DmsDataAccessException;

	/**
	 * Finds all tasks for a single terminal. This is simply the list of tasks for this terminal, regardless of whether the task (and its target)
	 * are public or not.
	 * 
	 * @param terminalId the unique identifier for the terminal for which this will return the list of tasks.
	 * 
	 * @return a List of Task elements, where each element in this list is an instance of Task. Note that unlike other services, the Task objects
	 * returned from here will not contain their collection of TaskCommand objects (either enabled for TMS or not). If no tasks can be found, then
	 * this method will return null
	 * 
	 * @throws RemoteException if any exception occurs during the communication between the client and server. 
	 * @throws DmsException if any other issue prevents this terminal from being returned. The returned exception object may be an instance of
	 * a subclass of this type - examine the detailed properties of this object for a more detailed explanation of the reason for failure.
	 * @throws DmsInconsistentDataException if the data in the store was inconsistent.
	 * @throws DmsConfigurationException if the environment was not configured correctly (e.g. no connection to the database).
	 * @throws DmsDataAccessException if there was an issue with the database when processing this method.
	 */
	public List<Task> findTasksForTerminal(String terminalId) throws RemoteException, DmsException, DmsInconsistentDataException,
	DmsConfigurationException, DmsDataAccessException;

	/**
	 * Finds all tasks that are currently running for a particular terminal. The tasks returned can be a mixture of public tasks and those that are
	 * targeted to a specific terminal.
	 * 
	 * @param terminalId the unique identifier of the terminal for which this method will find all tasks that are currently running.
	 * @param targetSignature the signature of a physical terminal (starting with the value 'target:').
	 * 
	 * @return a List of Task instances, where each element in this List corresponds to a task that will run on the terminal identified by the ID
	 * supplied. Note that unlike other services, the Task objects returned from here will always have a non-null TaskCommand collection.
	 * 
	 * @throws RemoteException if any exception occurs during the communication between the client and server. 
	 * @throws DmsException if any other issue prevents this terminal from being returned. The returned exception object may be an instance of
	 * a subclass of this type - examine the detailed properties of this object for a more detailed explanation of the reason for failure.
	 * @throws DmsInconsistentDataException if the data in the store was inconsistent.
	 * @throws DmsConfigurationException if the environment was not configured correctly (e.g. no connection to the database).
	 * @throws DmsDataAccessException if there was an issue with the database when processing this method.
	 */
	public List<Task> findCurrentTasksToRunForTerminal(String terminalId, String targetSignature) throws RemoteException, DmsException,
	DmsInconsistentDataException, DmsConfigurationException, DmsDataAccessException;
	
	/**
	 * Finds all tasks that are currently public.
	 * 
	 * @return a List of Task instances, where each element in this List is of type Task. Note that unlike other services, the Task objects
	 * returned from here will not have their collections of TaskCommand objects.
	 * 
	 * @throws RemoteException if any exception occurs during the communication between the client and server. 
	 * @throws DmsException if any other issue prevents this terminal from being returned. The returned exception object may be an instance of
	 * a subclass of this type - examine the detailed properties of this object for a more detailed explanation of the reason for failure.
	 * @throws DmsInconsistentDataException if the data in the store was inconsistent.
	 * @throws DmsConfigurationException if the environment was not configured correctly (e.g. no connection to the database).
	 * @throws DmsDataAccessException if there was an issue with the database when processing this method.
	 */
	public List<Task> findPublicTasks() throws RemoteException, DmsException, DmsInconsistentDataException,
	DmsConfigurationException, DmsDataAccessException;

	/**
	 * Finds the terminals that the target of a scenario (i.e. the target of a task).
	 * 
	 * @param taskId the unique identifier for the task that will be used to find targets.
	 * 
	 * @return a List of Terminal instances, where each element in this List is of type Terminal. Note that unlike other services, the Task objects
	 * returned from here will not have their collection of TaskCommand objects. Similarly, the terminals found will also be returned without their
	 * TerminalAttribute objects.
	 * 
	 * @throws RemoteException if any exception occurs during the communication between the client and server. 
	 * @throws DmsException if any other issue prevents this terminal from being returned. The returned exception object may be an instance of
	 * a subclass of this type - examine the detailed properties of this object for a more detailed explanation of the reason for failure.
	 * @throws DmsInconsistentDataException if the data in the store was inconsistent.
	 * @throws DmsConfigurationException if the environment was not configured correctly (e.g. no connection to the database).
	 * @throws DmsDataAccessException if there was an issue with the database when processing this method.
	 */
	public List<Terminal> findTaskTargets(String taskId) throws RemoteException, DmsException, DmsInconsistentDataException,
	DmsConfigurationException, DmsDataAccessException; 
	
	/** 
	 * Adds a task to a terminal in the Data Store. The task will be marked as 'private' because the task is not yet targeted at multiple terminals.
	 * 
	 * @param task the task to add.
	 * @param terminalId the terminal ID to which to add the task. This terminal will already exist.
	 * 
	 * @return a Task instance, populated with all attributes read from the database. The tasks collection of TaskCommand objects will be populated.
	 * 
	 * @throws RemoteException if any exception occurs during the communication between the client and server. 
	 * @throws DmsException if any other issue prevents this terminal from being returned. The returned exception object may be an instance of
	 * a subclass of this type - examine the detailed properties of this object for a more detailed explanation of the reason for failure.
	 * @throws DmsInconsistentDataException if the data in the store was inconsistent.
	 * @throws DmsConfigurationException if the environment was not configured correctly (e.g. no connection to the database).
	 * @throws DmsDataAccessException if there was an issue with the database when processing this method.
	 */
	public Task addTaskToTerminal(Task task, String terminalId) throws RemoteException, DmsException, DmsInconsistentDataException,
	DmsConfigurationException, DmsDataAccessException;
	
	/**
	 * Attaches a single public task to a single terminal.
	 * 
	 * @param taskId the unique identifier for the publc task.
	 * @param terminalId the unique identifier for the terminal onto which the public task will be atached.
	 * 
	 * @return the number of rows affected in the database. For this method, this will either be 1 (meaning a single terminal was found with the
	 * supplied ID) or 0 (meaning no terminals could be found with the supplied ID or the task is not public).
	 * 
	 * @throws RemoteException if any exception occurs during the communication between the client and server. 
	 * @throws DmsException if any other issue prevents this terminal from being returned. The returned exception object may be an instance of
	 * a subclass of this type - examine the detailed properties of this object for a more detailed explanation of the reason for failure.
	 * @throws DmsInconsistentDataException if the data in the store was inconsistent.
	 * @throws DmsConfigurationException if the environment was not configured correctly (e.g. no connection to the database).
	 * @throws DmsDataAccessException if there was an issue with the database when processing this method.
	 */
	public int attachPublicTaskToTerminal(String taskId, String terminalId) throws RemoteException, DmsException,
	DmsInconsistentDataException, DmsConfigurationException, DmsDataAccessException;
	
	/**
	 * Attaches a single public task to a list of existing terminals.
	 * 
	 * @param taskId the unique identifier for the publc task.
	 * @param terminalIds a List, where each element in this List is of type String and represents the unique identifier of the terminal to which to
	 * attach this task.
	 * 
	 * @return the number of rows affected in the database. For this method, this will be the number of elements in the List corresponding to a
	 * terminal that exists that was added to the database.
	 * 
	 * @throws RemoteException if any exception occurs during the communication between the client and server. 
	 * @throws DmsException if any other issue prevents this terminal from being returned. The returned exception object may be an instance of
	 * a subclass of this type - examine the detailed properties of this object for a more detailed explanation of the reason for failure.
	 * @throws DmsInconsistentDataException if the data in the store was inconsistent.
	 * @throws DmsConfigurationException if the environment was not configured correctly (e.g. no connection to the database).
	 * @throws DmsDataAccessException if there was an issue with the database when processing this method.
	 */
	public int attachPublicTaskToTerminals(String taskId, List<String> terminalIds) throws RemoteException, DmsException,
	DmsInconsistentDataException, DmsConfigurationException, DmsDataAccessException;

	/**
	 * Adds a public task to the Data Store. This method works the same way as the other addTask and addPublicTask methods but has the advantage
	 * of allowing the caller to bypass specifying a null terminal ID for a public task, as the task passed is marked as 'public'. The task will only
	 * be added if:
	 * 
	 * <ul>
	 * <li>At least one terminal is targeted.
	 * <li>All of the terminal targets exist already.
	 * </ul>
	 * Note that if the task is not public, then this service will not add the task to the Data Store.
	 * 
	 * @param task a Task instance, populated with Task attributes and a collection of TaskCommands. The task must also be marked as 'public'.
	 * 
	 * @return a Task instance, decorated with its TaskAttributes and its collection of TaskCommands.
	 * 
	 * @throws RemoteException if any exception occurs during the communication between the client and server. 
	 * @throws DmsException if any other issue prevents this terminal from being returned. The returned exception object may be an instance of
	 * a subclass of this type - examine the detailed properties of this object for a more detailed explanation of the reason for failure.
	 * @throws DmsInconsistentDataException if the data in the store was inconsistent.
	 * @throws DmsConfigurationException if the environment was not configured correctly (e.g. no connection to the database).
	 * @throws DmsDataAccessException if there was an issue with the database when processing this method.
	 */
	public Task addPublicTask(Task task) throws RemoteException, DmsException, DmsInconsistentDataException, DmsConfigurationException,
	DmsDataAccessException;
	
	/**
	 * Deletes a task (and any references to it as a public task) from the Data Store.
	 * 
	 * @param taskId the unique identifier for the task to remove.
	 * 
	 * @throws RemoteException if any exception occurs during the communication between the client and server. 
	 * @throws DmsException if any other issue prevents this terminal from being returned. The returned exception object may be an instance of
	 * a subclass of this type - examine the detailed properties of this object for a more detailed explanation of the reason for failure.
	 * @throws DmsInconsistentDataException if the data in the store was inconsistent.
	 * @throws DmsConfigurationException if the environment was not configured correctly (e.g. no connection to the database).
	 * @throws DmsDataAccessException if there was an issue with the database when processing this method.
	 */
	public void deletePublicTask(String taskId) throws RemoteException, DmsException, DmsInconsistentDataException,
	DmsConfigurationException, DmsDataAccessException;
	
	/**
	 * Updates an existing task in the Data Store. This method can be used to update details such as the task details (i.e. the task description,
	 * task group and task action), as well as its publicity.
	 * 
	 * Note that the task objects passed between the Management Client and the server do not have references to their associated targets. If a task
	 * publicity changes between public and not public, the owning client should make appropriate modifications.
	 * 
	 * @param task a Task instance, populated with the private task and all (enabled and disabled) task commands, as well as the task attributes.
	 * 
	 * @throws RemoteException if any exception occurs during the communication between the client and server. 
	 * @throws DmsException if any other issue prevents this terminal from being returned. The returned exception object may be an instance of
	 * a subclass of this type - examine the detailed properties of this object for a more detailed explanation of the reason for failure.
	 * @throws DmsInconsistentDataException if the data in the store was inconsistent.
	 * @throws DmsConfigurationException if the environment was not configured correctly (e.g. no connection to the database).
	 * @throws DmsDataAccessException if there was an issue with the database when processing this method.
	 */
	public void updateTask(Task task) throws RemoteException, DmsException, DmsInconsistentDataException, DmsConfigurationException,
	DmsDataAccessException;
	
	/**
	 * Deletes a scenario from the Data Store.
	 * 
	 * @param taskId the unique identifier for a scenario to delete.
	 * 
	 * @throws RemoteException if any exception occurs during the communication between the client and server. 
	 * @throws DmsException if any other issue prevents this terminal from being returned. The returned exception object may be an instance of
	 * a subclass of this type - examine the detailed properties of this object for a more detailed explanation of the reason for failure.
	 * @throws DmsInconsistentDataException if the data in the store was inconsistent.
	 * @throws DmsConfigurationException if the environment was not configured correctly (e.g. no connection to the database).
	 * @throws DmsDataAccessException if there was an issue with the database when processing this method.
	 */
	public void deleteTask(String taskId) throws RemoteException, DmsException, DmsInconsistentDataException,
	DmsConfigurationException, DmsDataAccessException;
	
	/**
	 * Indicates whether a task is 'excluded' from a terminal - i.e. whether a task can be run on a terminal.
	 * 
	 * @param taskId the unique identifier for a task being executed.
	 * @param terminalId the unique identifier of a terminal on which the task identified by taskId is subject to exclusion.
	 * 
	 * @return true if the task is excluded from a terminal, and false otherwise (i.e. the task will be allowed to be run on the terminal).
	 * 
	 * @throws RemoteException if any exception occurs during the communication between the client and server. 
	 * @throws DmsException if any other issue prevents this terminal from being returned. The returned exception object may be an instance of
	 * a subclass of this type - examine the detailed properties of this object for a more detailed explanation of the reason for failure.
	 * @throws DmsInconsistentDataException if the data in the store was inconsistent.
	 * @throws DmsConfigurationException if the environment was not configured correctly (e.g. no connection to the database).
	 * @throws DmsDataAccessException if there was an issue with the database when processing this method.
	 */
	public boolean isTaskExcludedForTerminal(String taskId, String terminalId) throws RemoteException, DmsException,
	DmsInconsistentDataException, DmsConfigurationException, DmsDataAccessException;
	
	/**
	 * Gets a List of tasks that are currently excluded for a particular terminal.
	 * 
	 * @param terminalId the unique identifier for a terminal for which to find a list of tasks that are excluded on the terminal.
	 * 
	 * @return a List of Task instances, where each element in the list is of type Task. Each task in the list should be excluded on the terminal
	 * identified by the terminal ID supplied to this method.
	 * 
	 * @throws RemoteException if any exception occurs during the communication between the client and server. 
	 * @throws DmsException if any other issue prevents this terminal from being returned. The returned exception object may be an instance of
	 * a subclass of this type - examine the detailed properties of this object for a more detailed explanation of the reason for failure.
	 * @throws DmsInconsistentDataException if the data in the store was inconsistent.
	 * @throws DmsConfigurationException if the environment was not configured correctly (e.g. no connection to the database).
	 * @throws DmsDataAccessException if there was an issue with the database when processing this method.
	 */
	public List<Task> getExcludedTasksForTerminal(String terminalId) throws RemoteException, DmsException, DmsInconsistentDataException,
	DmsConfigurationException, DmsDataAccessException;
	
	/**
	 * Excludes a task for execution on a terminal. Note that if the terminal does not exist (or the terminal is masked and not for a single physical
	 * terminal - e.g. 'any terminal'), but is correctly structured (even if the task ID does not correspond to a known task in the database), then
	 * this method will not throw an exception.
	 * 
	 * The method does not add this task to the terminal as a private scenario. It only prevents this task from being ever executed on the specified
	 * terminal. If the terminal (or the task) is also targeted directly when the task is added, then that targeted execution will still be performed.
	 * In order to cancel this exclusion, the unexcludeTaskForTerminal method must be used.
	 * 
	 * @param taskId the unique identifier for the task that should be excluded from execution on the terminal identifier by terminalId.
	 * 
	 * @param terminalId the unique identifier of the terminal.
	 * 
	 * @throws RemoteException if any exception occurs during the communication between the client and server. 
	 * @throws DmsException if any other issue prevents this terminal from being returned. The returned exception object may be an instance of
	 * a subclass of this type - examine the detailed properties of this object for a more detailed explanation of the reason for failure.
	 * @throws DmsInconsistentDataException if the data in the store was inconsistent.
	 * @throws DmsConfigurationException if the environment was not configured correctly (e.g. no connection to the database).
	 * @throws DmsDataAccessException if there was an issue with the database when processing this method.
	 */
	public void excludeTaskForTerminal(String taskId, String terminalId) throws RemoteException, DmsException,
	DmsInconsistentDataException, DmsConfigurationException, DmsDataAccessException;
	
	/**
	 * Removes a (previously configured) exclusion of a task for execution on a specific terminal.
	 * 
	 * @param taskId the unique identifier for a task.
	 * 
	 * @param terminalId the unique identifier for a terminal that is currently excluded for task execution.
	 * 
	 * @throws RemoteException if any exception occurs during the communication between the client and server. 
	 * @throws DmsException if any other issue prevents this terminal from being returned. The returned exception object may be an instance of
	 * a subclass of this type - examine the detailed properties of this object for a more detailed explanation of the reason for failure.
	 * @throws DmsInconsistentDataException if the data in the store was inconsistent.
	 * @throws DmsConfigurationException if the environment was not configured correctly (e.g. no connection to the database).
	 * @throws DmsDataAccessException if there was an issue with the database when processing this method.
	 */
	public void unexcludeTaskForTerminal(String taskId, String terminalId) throws RemoteException, DmsException,
	DmsInconsistentDataException, DmsConfigurationException, DmsDataAccessException;
	
	/**
	 * Removes a task as a public task.
	 * 
	 * @param taskId the unique identifier for the public task that should no longer be public.
	 * 
	 * @return the number of rows affected in the database. This will be 1 if the task was public (and no longer is), and 0 otherwise.
	 * 
	 * @throws RemoteException if any exception occurs during the communication between the client and server. 
	 * @throws DmsException if any other issue prevents this terminal from being returned. The returned exception object may be an instance of
	 * a subclass of this type - examine the detailed properties of this object for a more detailed explanation of the reason for failure.
	 * @throws DmsInconsistentDataException if the data in the store was inconsistent.
	 * @throws DmsConfigurationException if the environment was not configured correctly (e.g. no connection to the database).
	 * @throws DmsDataAccessException if there was an issue with the database when processing this method.
	 */
	public int detachPublicTask(String taskId) throws RemoteException, DmsException, DmsInconsistentDataException,
	DmsConfigurationException, DmsDataAccessException;
	
	/**
	 * Detaches a public task from a terminal. If this task is not a public task, then it cannot be detached as a public task. Similarly, if the specified
	 * terminal is not currently targeted by the task, then this method does nothing.
	 * 
	 * @param taskId the unique identifier for the public task that should no longer be associated with the terminal identified by terminalId.
	 * 
	 * @param terminalId the unique identifier for a terminal for which the task identified by taskId should no longer be targeted.
	 * 
	 * @throws RemoteException if any exception occurs during the communication between the client and server. 
	 * @throws DmsException if any other issue prevents this terminal from being returned. The returned exception object may be an instance of
	 * a subclass of this type - examine the detailed properties of this object for a more detailed explanation of the reason for failure.
	 * @throws DmsInconsistentDataException if the data in the store was inconsistent.
	 * @throws DmsConfigurationException if the environment was not configured correctly (e.g. no connection to the database).
	 * @throws DmsDataAccessException if there was an issue with the database when processing this method.
	 */
	public void detachPublicTaskFromTerminal(String taskId, String terminalId) throws RemoteException, DmsException,
	DmsInconsistentDataException, DmsConfigurationException, DmsDataAccessException;
	
	/**
	 * Indicates whether a task has been performed on a particluar terminal the specified number of times. 'Performed on' is defines as a task that
	 * had a terminal in the target matrix to the database when the task was executed.
	 * 
	 * @param taskId the unique identifier for a scenario on which to check whether it has been previously performed.
	 * 
	 * @param terminalId the unique identifier for a terminal on which to check whether the task has been previously performed.
	 * 
	 * @param expectedNumberOfTimesExecuted the number of times that the scenario identified by taskId should be checked for to see whether it
	 * was executed. This may be 1 or higher.
	 * 
	 * @return true if the task identified by taskId was executed on the terminal identified by terminalId a number of times greater than, or equal
	 * to that defined by expectedNumberOfTimesExecuted, and false otherwise. Note that the terminalId passed could be the unique identifier for
	 * 'any terminal' and that if the scenario identified by taskId was executed on multiple terminals (and at least one was the 'any terminal')
	 * then this method will still return true.
	 * 
	 * @throws RemoteException if any exception occurs during the communication between the client and server. 
	 * @throws DmsException if any other issue prevents this terminal from being returned. The returned exception object may be an instance of
	 * a subclass of this type - examine the detailed properties of this object for a more detailed explanation of the reason for failure.
	 * @throws DmsInconsistentDataException if the data in the store was inconsistent.
	 * @throws DmsConfigurationException if the environment was not configured correctly (e.g. no connection to the database).
	 * @throws DmsDataAccessException if there was an issue with the database when processing this method.
	 */
	public boolean hasTaskBeenPerformedForTerminal(String taskId, String terminalId, int expectedNumberOfTimesExecuted) throws RemoteException, DmsException,
	DmsInconsistentDataException, DmsConfigurationException, DmsDataAccessException;
	
	/**
	 * Validates a scenario (task) in the context of any existing scenarios related to it.
	 * 
	 * @param taskId the unique identifier for a task that should be validated.
	 * 
	 * @param validateDisabledScenarios if set to true, then the DISABLED scenarios should also participate in the Validator
	 * business logic classes. If set to false, then only ENABLED scenarios should participate in the validation tests.
	 * 
	 * @param terminalId the unique identifier for a terminal on which the task should execute. This may be 'any terminal' as defined by 
	 * the terminal logic, or a 'real' terminal.
	 * 
	 * @param terminalBeingAddedTo the unique identifier for a terminal to which the task is being added. This value may be null, or may be the
	 * same as that of a 'real' terminal specified with the terminalId parameter. This is required in order to run the when adding a task.
	 * 
	 * @return a List of ScenarioValidationMessage objects, where each element is of type ScenarioValidationMessage. Each Validation logic class
	 * injects messages if they think that there is an issue with the scenario they are validating. If no messages are injected, then this method
	 * should return null. Messages contained in this list could also be warnings to the QA, which do not indicate fatal errors, but may point to
	 * unintentional and potentially unknown reasons for validity.
	 * 
	 * @throws RemoteException if any exception occurs during the communication between the client and server. 
	 * @throws DmsException if any other issue prevents this terminal from being returned. The returned exception object may be an instance of
	 * a subclass of this type - examine the detailed properties of this object for a more detailed explanation of the reason for failure.
	 * @throws DmsInconsistentDataException if the data in the store was inconsistent.
	 * @throws DmsConfigurationException if the environment was not configured correctly (e.g. no connection to the database).
	 * @throws DmsDataAccessException if there was an issue with the database when processing this method.
	 */
	public List<ScenarioValidationMessage> validateTaskScenario(String taskId, boolean validateDisabledScenarios, String terminalId,
	String terminalBeingAddedTo) throws RemoteException, DmsException, DmsInconsistentDataException, DmsConfigurationException,
	DmsDataAccessException;
	
	/**
	 * Validates a scenario (task) in the context of any existing scenarios related to it.
	 * 
	 * @param taskId the unique identifier for a task that should be validated.
	 * 
	 * @param validateDisabledScenarios if set to true, then the DISABLED scenarios should also participate in the Validator
	 * business logic classes. If set to false, then only ENABLED scenarios should participate in the validation tests.
	 * 
	 * @param terminalId the unique identifier for a terminal on which the task should execute. This may be 'any terminal' as defined by 
	 * the terminal logic, or a 'real' terminal.
	 * 
	 * @param terminalBeingAddedTo the unique identifier for a terminal to which the task is being added. This value may be null, or may be the
	 * same as that of a 'real' terminal specified with the terminalId parameter. This is required in order to run the when adding a task.
	 * 
	 * @return a List of ScenarioValidationMessage objects, where each element is of type ScenarioValidationMessage. Each Validation logic class
	 * injects messages if they think that there is an issue with the scenario they are validating. If no messages are injected, then this method
	 * should return null. Messages contained in this list could also be warnings to the QA, which do not indicate fatal errors, but may point to
	 * unintentional and potentially unknown reasons for validity.
	 * 
	 * @throws RemoteException if any exception occurs during the communication between the client and server. 
	 * @throws DmsException if any other issue prevents this terminal from being returned. The returned exception object may be an instance of
	 * a subclass of this type - examine the detailed properties of this object for a more detailed explanation of the reason for failure.
	 * @throws DmsInconsistentDataException if the data in the store was inconsistent.
	 * @throws DmsConfigurationException if the environment was not configured correctly (e.g. no connection to the database).
	 * @throws DmsDataAccessException if there was an issue with the database when processing this method.
	 */
	public List<ScenarioValidationMessage> validateTaskScenario2(String taskId, boolean validateDisabledScenarios, String terminalId,
	String terminalBeingAddedTo, 
	String applicationIdentifier
	) throws RemoteException, DmsException, DmsInconsistentDataException, DmsConfigurationException,
	DmsDataAccessException;
	
	//
	// call methods
	
	/**
	 * Adds a call to the database. Note that the Call object supplied must be populated with the ID of a terminal that already exists in the
	 * Data Store.
	 * 
	 * @param call the call to add.
	 * 
	 * @return the call instance that was added to the Data Store (with its generated ID and fault symptom if available).
	 * 
	 * @throws RemoteException if any exception occurs during the communication between the client and server. 
	 * @throws DmsException if any other issue prevents this terminal from being returned. The returned exception object may be an instance of
	 * a subclass of this type - examine the detailed properties of this object for a more detailed explanation of the reason for failure.
	 * @throws DmsInconsistentDataException if the data in the store was inconsistent.
	 * @throws DmsConfigurationException if the environment was not configured correctly (e.g. no connection to the database).
	 * @throws DmsDataAccessException if there was an issue with the database when processing this method.
	 */
	public Call addCall(Call call) throws RemoteException, DmsException, DmsInconsistentDataException,
	DmsConfigurationException, DmsDataAccessException;
	
	/**
	 * Gets a List of calls for a particular terminal from the Data Store. If the maxResults parameter is less than, or equal to, 0 then all results
	 * will be returned - note that this could be a large number of records.
	 * Results within this method will always be sorted by date, most first. In addition, the Call instances returned from this method will not have
	 * a call log.
	 * 
	 * @param terminalId the unique identifier for a terminal from which to get a list of calls.
	 * @param maxResults the maximum number of results to return. If the number of call records returned exceeds this limit, it will simply be
	 * truncated, not given an error.
	 * 
	 * @return an orderd List of Call instances, where each element of the List is of type Call.
	 * 
	 * @throws RemoteException if any exception occurs during the communication between the client and server. 
	 * @throws DmsException if any other issue prevents this terminal from being returned. The returned exception object may be an instance of
	 * a subclass of this type - examine the detailed properties of this object for a more detailed explanation of the reason for failure.
	 * @throws DmsInconsistentDataException if the data in the store was inconsistent.
	 * @throws DmsConfigurationException if the environment was not configured correctly (e.g. no connection to the database).
	 * @throws DmsDataAccessException if there was an issue with the database when processing this method.
	 */
	public List<Call> findCallsForTerminalId(String terminalId, int maxResults) throws RemoteException, DmsException,
	DmsInconsistentDataException, DmsConfigurationException, DmsDataAccessException;
	
	/**
	 * Gets a Call instance bsed on a call ID.
	 * 
	 * @param callId the unique identifier for a call for which details are requested.
	 * 
	 * @return a Call instance whose identifier is identical to that specified in the method signature. If no call can be found, then this method
	 * will return null. The call includes its log.
	 * 
	 * @throws RemoteException if any exception occurs during the communication between the client and server. 
	 * @throws DmsException if any other issue prevents this terminal from being returned. The returned exception object may be an instance of
	 * a subclass of this type - examine the detailed properties of this object for a more detailed explanation of the reason for failure.
	 * @throws DmsInconsistentDataException if the data in the store was inconsistent.
	 * @throws DmsConfigurationException if the environment was not configured correctly (e.g. no connection to the database).
	 * @throws DmsDataAccessException if there was an issue with the database when processing this method.
	 */
	public Call findCallById(String callId) throws RemoteException, DmsException, DmsInconsistentDataException,
	DmsConfigurationException, DmsDataAccessException;
	
	/**
	 * Gets the now call log text only for a particular call - i.e. 'text/plain' - from the Data Store.
	 * 
	 * @param callId the unique identifier for the call for which the log should be returned.
	 * 
	 * @return null if the call could not be found, and a String containing the log for the call otherwise.
	 * 
	 * @throws RemoteException if any exception occurs during the communication between the client and server. 
	 * @throws DmsException if any other issue prevents this terminal from being returned. The returned exception object may be an instance of
	 * a subclass of this type - examine the detailed properties of this object for a more detailed explanation of the reason for failure.
	 * @throws DmsInconsistentDataException if the data in the store was inconsistent.
	 * @throws DmsConfigurationException if the environment was not configured correctly (e.g. no connection to the database).
	 * @throws DmsDataAccessException if there was an issue with the database when processing this method.
	 */
	public String getCallLog(String callId) throws RemoteException, DmsException, DmsInconsistentDataException,
	DmsConfigurationException, DmsDataAccessException;
	
	/**
	 * Gets a List of Command and CallTask relationships based on a CallId.
	 * 
	 * @param callId the unique identifier for a call (incoming or outgoing).
	 * 
	 * @return an ordered list of CallTaskCommand instances, where each element of the List is of type CallTaskCommand. If no tasks could be 
	 * found that correspond to any command included in the call, then this method will return null.
	 * 
	 * @throws RemoteException if any exception occurs during the communication between the client and server. 
	 * @throws DmsException if any other issue prevents this terminal from being returned. The returned exception object may be an instance of
	 * a subclass of this type - examine the detailed properties of this object for a more detailed explanation of the reason for failure.
	 * @throws DmsInconsistentDataException if the data in the store was inconsistent.
	 * @throws DmsConfigurationException if the environment was not configured correctly (e.g. no connection to the database).
	 * @throws DmsDataAccessException if there was an issue with the database when processing this method.
	 */
	public List<CallTaskCommand> findCallTaskCommandByCall(String callId) throws RemoteException, DmsException,
	DmsInconsistentDataException, DmsConfigurationException, DmsDataAccessException;

	/**
	 * Gets a List of Command and CallTask relationships based on a CallTaskId.
	 * 
	 * @param callTaskId the unique identifer for a call that is specifically targeted to a task.
	 * 
	 * @return an orderd list of CallTaskCommand instances, where each element of the List is of type CallTaskCommand. If no tasks could be 
	 * found that correspond to any command included in the call task, then this method will return null. Each object in the returned list will
	 * correspond to a call command correspond to a task command ID included in the target task ID.
	 * 
	 * @throws RemoteException if any exception occurs during the communication between the client and server. 
	 * @throws DmsException if any other issue prevents this terminal from being returned. The returned exception object may be an instance of
	 * a subclass of this type - examine the detailed properties of this object for a more detailed explanation of the reason for failure.
	 * @throws DmsInconsistentDataException if the data in the store was inconsistent.
	 * @throws DmsConfigurationException if the environment was not configured correctly (e.g. no connection to the database).
	 * @throws DmsDataAccessException if there was an issue with the database when processing this method.
	 */
	public List<CallTaskCommand> findCallTaskCommandByCallTask(String callTaskId) throws RemoteException, DmsException,
	DmsInconsistentDataException, DmsConfigurationException, DmsDataAccessException;
	
	//
	// Central audit methods
	
	/**
	 * Adds a new unregistered central audit object to the Data Store. The object will only be added if its terminal identifier can be matched up
	 * with a terminal in the Data Store. If a terminal cannot be found, then the central audit object (log and all) will be added to the unregistred
	 * terminals database.
	 * 
	 * If the audit object can be added to the actual audit table, then this method will return null (meaning that this is not an unregistered
	 * central audit log. If the log is added to the unregistered table, then the audit object including the log, will be returned.
	 * 
	 * @param centralAudit a CentralAudit instance that contains the audit information. The CentralAudit attribute in this object must be non-null.
	 * 
	 * @return if the audit was added to the 'main' audit database, this method will return null, otherwise it will return a CentralAudit instance
	 * and the log file contents.
	 * 
	 * @throws RemoteException if any exception occurs during the communication between the client and server. 
	 * @throws DmsException if any other issue prevents this terminal from being returned. The returned exception object may be an instance of
	 * a subclass of this type - examine the detailed properties of this object for a more detailed explanation of the reason for failure.
	 * @throws DmsInconsistentDataException if the data in the store was inconsistent.
	 * @throws DmsConfigurationException if the environment was not configured correctly (e.g. no connection to the database).
	 * @throws DmsDataAccessException if there was an issue with the database when processing this method.
	 */
	public CentralAudit addUnregisteredCentralAudit(CentralAudit centralAudit) throws RemoteException, DmsException,
	DmsInconsistentDataException, DmsConfigurationException, DmsDataAccessException;

	/**
	 * Finds the central audit entries in the Data Base according to the supplied Start and End dates, process ID, audit ID, terminal ID and status.
	 * The returned list of audit will be ordered by process ID, then audit ID and then audit date and time.
	 * If no entries can be found, then the method will return null.
	 * 
	 * @param auditStartDateAndTime the earliest date and time for searching (keywords logic should require that this parameter exists, but leave
	 * it to the logic to enforce).
	 * 
	 * @param auditEndDateAndTime the latest date and time for searching (keywords logic should require that this parameter exists, but leave
	 * it to the logic to enforce).
	 * 
	 * @param processId the unique identifier for a POS process for which audits are to be returned. If this value is null, empty or not specified,
	 * it will not be used in the search criteria. Otherwise, this method will be an exact match for the process ID in the database.
	 * 
	 * @param auditId a prefix search for a central audit ID. The audit ID should be matched exactly - i.e. a prefix search of 'abcde' with an audit ID
	 * of 'abcde1234567890' would return that audit as a match, but a search for 'abcde1234' would not.
	 * 
	 * @param terminalId a prefix search for a terminal ID - i.e. any 'child' terminals would also be returned as matches. For example, a prefix search
	 * of '77777777' would also return those audits for terminalId '77777777 11111', but a search for '77777777 11' would not.
	 * 
	 * @param auditStatuses a List of CentralAudit.Statuses whose elements correspond to audit statuses that should be matched.
	 * The status is an exact match. If this value is null, empty or not specified, then it will not be used in the search match.
	 * 
	 * @return an ordered List of CentralAudit objects, that match the criteria supplied. If no matches can be found, then this method will return null.
	 * 
	 * @throws RemoteException if any exception occurs during the communication between the client and server. 
	 * @throws DmsException if any other issue prevents this terminal from being returned. The returned exception object may be an instance of
	 * a subclass of this type - examine the detailed properties of this object for a more detailed explanation of the reason for failure.
	 * @throws DmsInconsistentDataException if the data in the store was inconsistent.
	 * @throws DmsConfigurationException if the environment was not configured correctly (e.g. no connection to the database).
	 * @throws DmsDataAccessException if there was an issue with the database when processing this method.
	 */
	public List<CentralAudit> findCentralAudit(Calendar auditStartDateAndTime, Calendar auditEndDateAndTime,
	String processId, String auditId, String terminalId, List<CentralAudit.Status> auditStatuses)
	throws RemoteException, DmsException, DmsInconsistentDataException, DmsConfigurationException, DmsDataAccessException;
	
	/**
	 * Returns all audits (along with the recorded call log text) for a single audit object.
	 * 
	 * @param auditId the unique identifier for a cetnral audit object.
	 * 
	 * @return a String containing all audits for the audit identified by auditId (if this audit exists), or null if the audit could not be found.
	 * Note that an audit for which attributes could not be inserted will always return null from this method. Although null is returned, this will
	 * only *generally* occur when an audit file is being imported, and by that time it has already been written to disk, in case the server needs
	 * to regenerate the audit and process the file again.
	 * 
	 * @throws RemoteException if any exception occurs during the communication between the client and server. 
	 * @throws DmsException if any other issue prevents this terminal from being returned. The returned exception object may be an instance of
	 * a subclass of this type - examine the detailed properties of this object for a more detailed explanation of the reason for failure.
	 * @throws DmsInconsistentDataException if the data in the store was inconsistent.
	 * @throws DmsConfigurationException if the environment was not configured correctly (e.g. no connection to the database).
	 * @throws DmsDataAccessException if there was an issue with the database when processing this method.
	 */
	public String getCentralAuditLog(String auditId) throws RemoteException, DmsException, DmsInconsistentDataException,
	DmsConfigurationException, DmsDataAccessException;
	
	//
	// Server configuration-related methods
	
	/**
	 * Gets information about the database currently in use.
	 * 
	 * @return a String containing the version (or versions) of the database that the application 'knows' is being connected to. Because GWS
	 * can support two versions of the database simultaneously, this could be something like 'Sql Server 2000/Sql Server 2005'.
	 * 
	 * @throws RemoteException if any exception occurs during the communication between the client and server. 
	 * @throws DmsException if any other issue prevents this terminal from being returned. The returned exception object may be an instance of
	 * a subclass of this type - examine the detailed properties of this object for a more detailed explanation of the reason for failure.
	 * @throws DmsInconsistentDataException if the data in the store was inconsistent.
	 * @throws DmsConfigurationException if the environment was not configured correctly (e.g. no connection to the database).
	 * @throws DmsDataAccessException if there was an issue with the database when processing this method.
	 */
	public String getDatabaseInformation() throws RemoteException, DmsException, DmsInconsistentDataException,
	DmsConfigurationException, DmsDataAccessException;

	/**
	 * Gets the version ID of the database currently being connected to by the server. The value of this method will not curently be used, but is
	 * being added because if there is ever a need for the server to adjust behaviour based on the version of the database being connected
	 * to (e.g. Sql Server 2000 or Sql Server 2005), this will make it easy to do the check.
	 * 
	 * @return an int whoses value currently represents: 1 for Sql Server 2000 databases and 2 for Sql Server 2005 datbases.
	 * 
	 * @throws RemoteException if any exception occurs during the communication between the client and server. 
	 * @throws DmsException if any other issue prevents this terminal from being returned. The returned exception object may be an instance of
	 * a subclass of this type - examine the detailed properties of this object for a more detailed explanation of the reason for failure.
	 * @throws DmsInconsistentDataException if the data in the store was inconsistent.
	 * @throws DmsConfigurationException if the environment was not configured correctly (e.g. no connection to the database).
	 * @throws DmsDataAccessException if there was an issue with the database when processing this method.
	 */
	public int getDatabaseVersion() throws RemoteException, DmsException, DmsInconsistentDataException,
	DmsConfigurationException, DmsDataAccessException;
	
	/**
	 * Gets the name of the Download Manager application (suitable for obtaining the name of the server group from a client).
	 * 
	 * @return a String whose value is the name of the server group, as specified in the server.cfg file.
	 * 
	 * @throws RemoteException if any exception occurs during the communication between the client and server. 
	 * @throws DmsException if any other issue prevents this terminal from being returned. The returned exception object may be an instance of
	 * a subclass of this type - examine the detailed properties of this object for a more detailed explanation of the reason for failure.
	 * @throws DmsInconsistentDataException if the data in the store was inconsistent.
	 * @throws DmsConfigurationException if the environment was not configured correctly (e.g. no connection to the database).
	 * @throws DmsDataAccessException if there was an issue with the database when processing this method.
	 */
	public String getServerGroupName() throws RemoteException, DmsException, DmsInconsistentDataException,
	DmsConfigurationException, DmsDataAccessException;

	// 
	// Command details

	/**
	 * Get list of command details for the call
	 * Should return only command Ids and DataIds
	 * 
	 * @param callId the call id to get command details for
	 * 
	 * @return list of command details 
	 * 
	 * @throws RemoteException if any exception occurs during the communication between the client and server.
	 * @throws DmsException if any other issue prevents this terminal from being returned. The returned exception object may be an instance of
	 * a subclass of this type - examine the detailed properties of this object for a more detailed explanation of the reason for failure.
	 * @throws DmsInconsistentDataException if the data in the store was inconsistent.
	 * @throws DmsConfigurationException if the environment was not configured correctly (e.g. no connection to the database).
	 * @throws DmsDataAccessException if there was an issue with the database when processing this method.
	 */
	public List<CommandDetails> getCommandDetails(String callId) throws RemoteException, DmsException, DmsInconsistentDataException, DmsConfigurationException, DmsDataAccessException;

	/**
	 * Checks whether a terminal with the specified terminal ID exists.
	 * 
	 * @param terminalId
	 *            the unique identifier for the terminal that will be searched
	 *            for.
	 * 
	 * @return true if a terminal with the supplied ID exists, and false
	 *         otherwise (including the error case).
	 * 
	 * @throws RemoteException
	 *             if any exception occurs during the communication between the
	 *             client and server.
	 * @throws DmsException
	 *             if any other issue prevents this terminal from being
	 *             returned. The returned exception object may be an instance of
	 *             a subclass of this type - examine the detailed properties of
	 *             this object for a more detailed explanation of the reason for
	 *             failure.
	 * @throws DmsInconsistentDataException
	 *             if the data in the store was inconsistent.
	 * @throws DmsConfigurationException
	 *             if the environment was not configured correctly (e.g. no
	 *             connection to the database).
	 * @throws DmsDataAccessException
	 *             if there was an issue with the database when processing this
	 *             method.
	 */
	public boolean doesTerminalExistWithId(String terminalId) throws RemoteException, DmsException, DmsInconsistentDataException, DmsConfigurationException, DmsDataAccessException;

	/**
	 * Checks whether a terminal with the specified signature exists.
	 * 
	 * @param signature
	 *            the unique identifier for the terminal that will be searched
	 *            for.
	 * 
	 * @return true if a terminal with the supplied signature exists, and false
	 *         otherwise (including the error case).
	 * 
	 * @throws RemoteException
	 *             if any exception occurs during the communication between the
	 *             client and server.
	 * @throws DmsException
	 *             if any other issue prevents this terminal from being
	 *             returned. The returned exception object may be an instance of
	 *             a subclass of this type - examine the detailed properties of
	 *             this object for a more detailed explanation of the reason for
	 *             failure.
	 * @throws DmsInconsistentDataException
	 *             if the data in the store was inconsistent.
	 * @throws DmsConfigurationException
	 *             if the environment was not configured correctly (e.g. no
	 *             connection to the database).
	 * @throws DmsDataAccessException
	 *             if there was an issue with the database when processing this
	 *             method.
	 */
	public boolean doesTerminalExistWithSignature(String signature) throws RemoteException, DmsException, DmsInconsistentDataException, DmsConfigurationException, DmsDataAccessException;

	/**
	 * Takes a List of CallData records in one call and declares the same exception set as the rest
	 * of the interface.
	 */
	public void addCallData(List<CallData> callData) throws RemoteException, DmsException, DmsInconsistentDataException, DmsConfigurationException, DmsDataAccessException;
	
	/**
	 * Gets list of command data file names for the call
	 * 
	 * @param callId the call id to get command file names for
	 * @return list of file names or null if no file was found
	 * 
	 * @throws DmsException
	 *             if any other issue prevents this terminal from being
	 *             returned. The returned exception object may be an instance of
	 *             a subclass of this type - examine the detailed properties of
	 *             this object for a more detailed explanation of the reason for
	 *             failure.
	 * @throws DmsInconsistentDataException
	 *             if the data in the store was inconsistent.
	 * @throws DmsConfigurationException
	 *             if the environment was not configured correctly (e.g. no
	 *             connection to the database).
	 * @throws DmsDataAccessException
	 *             if there was an issue with the database when processing this
	 *             method.
	 */
	public List<String> getCallDataFileNames(String callId) throws RemoteException, DmsException, DmsInconsistentDataException, DmsConfigurationException, DmsDataAccessException;

	/**
	 * Get command data file by fileName
	 * 
	 * @param callId the call id
	 * @param fileName file name  
	 * @return CallData object or null if not found
	 * 
	 * @throws DmsException
	 *             if any other issue prevents this terminal from being
	 *             returned. The returned exception object may be an instance of
	 *             a subclass of this type - examine the detailed properties of
	 *             this object for a more detailed explanation of the reason for
	 *             failure.
	 * @throws DmsInconsistentDataException
	 *             if the data in the store was inconsistent.
	 * @throws DmsConfigurationException
	 *             if the environment was not configured correctly (e.g. no
	 *             connection to the database).
	 * @throws DmsDataAccessException
	 *             if there was an issue with the database when processing this
	 *             method.
	 */
	public CallData getCallDataFileName(String callId, String fileName) throws RemoteException, DmsException, DmsInconsistentDataException, DmsConfigurationException, DmsDataAccessException;
}
