package app.contacts.sync

import contacts.ContactNumber

/**
 * Fixes the processed type to ContactNumber and declares nothing beyond insert.
 */
interface RequestProcessor : DataProcessor<ContactNumber>
