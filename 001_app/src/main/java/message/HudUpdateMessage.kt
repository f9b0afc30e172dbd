package message

/**
 * The server's HUD update (opcode 5880): it carries no fields; its arrival alone tells the table to
 * refresh the HUD.
 */
class HudUpdateMessage
