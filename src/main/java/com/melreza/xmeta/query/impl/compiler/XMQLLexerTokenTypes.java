/*
 * Integer codes for the XMQL token kinds, in the style of an ANTLR-generated token-types
 * interface. EOF is 1 and NULL_TREE_LOOKAHEAD is 3, so the grammar's own tokens are numbered from
 * 4 upward. The values are plain int constants, so a token's type is tested by comparing it with
 * these numbers. Two entries with the same value would be indistinguishable.
 */
package com.melreza.xmeta.query.impl.compiler;

public interface XMQLLexerTokenTypes
{
  final static int EOF = 1;
  /**
   * Value 2 has no constant in this interface.
   */
  final static int NULL_TREE_LOOKAHEAD = 3;
  final static int TOK_INTEGER = 4;
  final static int TOK_RPAREN = 5;
  final static int TOK_LPAREN = 6;
  final static int TOK_COMMA = 7;
  final static int TOK_SEMIC = 8;
  final static int TOK_COLON = 9;
  final static int TOK_DOT = 10;
  final static int TOK_TRAVERSE = 11;
  final static int TOK_PACKAGE = 12;
  final static int TOK_CONCAT = 13;
  final static int TOK_EQ = 14;
  final static int TOK_SLASH = 15;
  final static int TOK_STAR = 16;
  final static int TOK_LE = 17;
  final static int TOK_GE = 18;
  final static int TOK_NOT = 19;
  final static int TOK_NE = 20;
  final static int TOK_NE2 = 21;
  final static int TOK_LT = 22;
  final static int TOK_GT = 23;
  final static int TOK_DOLLAR = 24;
  final static int TOK_AMPERSAND = 25;
  /**
   * These names share the same number sequence as the punctuation and literal tokens, so each
   * entry, including these, needs a distinct value.
   */
  final static int NameFirstCharacter = 26;
  final static int NameCharacter = 27;
  final static int Identifier = 28;
  final static int TOK_UNSIGNED_INTEGER = 29;
  final static int TOK_APPROXIMATE_NUMERIC_LITERAL = 30;
  final static int TOK_EXACT_NUMERIC_LITERAL = 31;
  final static int CharLiteral = 32;
  final static int StringLiteral = 33;
  final static int EscapeSequence = 34;
  final static int WhiteSpace = 35;
  final static int NewLine = 36;
  /**
   * The LITERAL_ entries run from 37 to 76, one per keyword. Each name carries the keyword text
   * after the prefix, for example LITERAL_where for "where".
   */
  final static int LITERAL_select = 37;
  final static int LITERAL_distinct = 38;
  final static int LITERAL_from = 39;
  final static int LITERAL_in = 40;
  final static int LITERAL_as = 41;
  final static int LITERAL_inner = 42;
  final static int LITERAL_join = 43;
  final static int LITERAL_left = 44;
  final static int LITERAL_outer = 45;
  final static int LITERAL_avg = 46;
  final static int LITERAL_max = 47;
  final static int LITERAL_min = 48;
  final static int LITERAL_sum = 49;
  final static int LITERAL_count = 50;
  final static int LITERAL_upper = 51;
  final static int LITERAL_lower = 52;
  final static int LITERAL_length = 53;
  final static int LITERAL_rid = 54;
  final static int LITERAL_class = 55;
  final static int LITERAL_package = 56;
  final static int LITERAL_container = 57;
  final static int LITERAL_isEmpty = 58;
  final static int LITERAL_order = 59;
  final static int LITERAL_by = 60;
  final static int LITERAL_asc = 61;
  final static int LITERAL_desc = 62;
  final static int LITERAL_group = 63;
  final static int LITERAL_having = 64;
  final static int LITERAL_where = 65;
  final static int LITERAL_or = 66;
  final static int LITERAL_and = 67;
  final static int LITERAL_not = 68;
  final static int LITERAL_exists = 69;
  final static int LITERAL_null = 70;
  final static int LITERAL_like = 71;
  final static int LITERAL_contains = 72;
  final static int LITERAL_true = 73;
  final static int LITERAL_false = 74;
  final static int LITERAL_timestamp = 75;
  /**
   * This is the highest code in the interface, so any new token type needs a value above 76 to
   * avoid clashing with an existing one.
   */
  final static int LITERAL_inverse = 76;
}
