package app.contacts.sync

import contacts.ContactNumber

/**
 * Fixes the processed type to ContactNumber and declares nothing beyond process.
 */
interface RequestProcessor : DataProcessor<ContactNumber>
