package app.basket

/** The row between unbought and bought foods in the basket list. */
class BasketDivider
