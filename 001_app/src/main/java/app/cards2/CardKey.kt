package app.cards2

/** What a card's atlas region is looked up by: its rank, its suit or its face state. */
interface CardKey
