// Stands in for the search-dialog library's searchable item (not served): an item with the title the dialog shows and searches.
package common

interface Titled {
    val title: String
}
