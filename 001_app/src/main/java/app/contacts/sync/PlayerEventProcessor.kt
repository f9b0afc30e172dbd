/*
 * Fixes the processed type to CallLogEntry, adding nothing beyond insert.
 */
package app.contacts.sync

import contacts.CallLogEntry

interface PlayerEventProcessor : DataProcessor<CallLogEntry>
