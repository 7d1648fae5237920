/*
 * Buffers the whole Reader the first time nextToken is called, then scans the text by index while
 * tracking line and column. Each token is stamped with the place where its first character sits.
 * Identifiers are looked up in a table built once from the parser's token names. When the text
 * runs out, the lexer first returns a synthetic TOK_AMPERSAND, unless one has already been
 * returned, and then returns EOF.
 */
package com.melreza.xmeta.query.impl.compiler;

import antlr.CommonToken;
import antlr.NoViableAltForCharException;
import antlr.Token;
import antlr.TokenStream;
import antlr.TokenStreamException;
import antlr.TokenStreamIOException;
import antlr.TokenStreamRecognitionException;

import java.io.IOException;
import java.io.Reader;
import java.util.Hashtable;

/**
 * Splits a query text into the tokens that XMQLParser reads; the token types are the parser's
 * (XMQLLexerTokenTypes). Keywords are the quoted names of the parser's token table and are
 * case sensitive. "@" ends a query, and so does the end of the text. Strings stand in single
 * (CharLiteral) or double (StringLiteral) quotes, with backslash escapes; their text has no
 * quotes. A number may carry a sign: digits alone are an integer, with a point an exact
 * numeric and with an exponent an approximate numeric literal.
 */
public class XMQLLexer implements TokenStream, XMQLLexerTokenTypes
{
    private static final Hashtable literals = new Hashtable();

    /**
     * Only token names wrapped in quotes and longer than two characters become keywords. For
     * example, a name "\"ab\"" at index 7 maps ab to 7. The length test leaves out a bare pair of
     * quotes.
     */
    static
    {
        for (int i = 0; i < XMQLParser._tokenNames.length; i++)
        {
            String name = XMQLParser._tokenNames[i];
            if (name.length() > 2 && name.startsWith("\"") && name.endsWith("\""))
            {
                literals.put(name.substring(1, name.length() - 1), new Integer(i));
            }
        }
    }

    private final Reader input_;

    /**
     * Stays null until the first nextToken, which reads all of the input into it.
     */
    private String text_ = null;

    private int pos_ = 0;

    private int line_ = 1;

    private int column_ = 1;

    /**
     * For the text "a@" the tokens are Identifier, TOK_AMPERSAND("@") and then EOF. For the text
     * "a" they are Identifier, TOK_AMPERSAND("") and then EOF.
     */
    private boolean endOfQuery_ = false;

    public XMQLLexer(Reader in)
    {
        input_ = in;
    }

    public Token nextToken() throws TokenStreamException
    {
        if (text_ == null)
        {
            readInput();
        }
        while (pos_ < text_.length() && Character.isWhitespace(text_.charAt(pos_)))
        {
            advance();
        }
        // Line and column are taken after whitespace is skipped and before scanning, so they point
        // at the token's first character and not at its end.
        int line = line_;
        int column = column_;
        Token token = scan();
        token.setLine(line);
        token.setColumn(column);
        if (token.getType() == TOK_AMPERSAND)
        {
            endOfQuery_ = true;
        }
        return token;
    }

    private Token scan() throws TokenStreamException
    {
        if (pos_ >= text_.length())
        {
            return endOfQuery_ ? new CommonToken(Token.EOF_TYPE, "") : new CommonToken(TOK_AMPERSAND, "");
        }
        char c = text_.charAt(pos_);
        char next = peek(1);

        if (Character.isLetter(c) || c == '_')
        {
            return identifier();
        }
        // Numbers are tested before the switch, so a sign or point directly before a digit joins
        // the number. For example, "a-5" lexes as the identifier a followed by the number -5,
        // while "->" becomes TOK_TRAVERSE.
        if (Character.isDigit(c)
            || (c == '.' && Character.isDigit(next))
            || ((c == '+' || c == '-') && (Character.isDigit(next) || (next == '.' && Character.isDigit(peek(2))))))
        {
            return number();
        }
        switch (c)
        {
        case '\'': return string('\'', CharLiteral);
        case '"':  return string('"', StringLiteral);
        case ')':  return symbol(TOK_RPAREN, 1);
        case '(':  return symbol(TOK_LPAREN, 1);
        case ',':  return symbol(TOK_COMMA, 1);
        case ';':  return symbol(TOK_SEMIC, 1);
        case '.':  return symbol(TOK_DOT, 1);
        case '=':  return symbol(TOK_EQ, 1);
        case '/':  return symbol(TOK_SLASH, 1);
        case '*':  return symbol(TOK_STAR, 1);
        case '$':  return symbol(TOK_DOLLAR, 1);
        case '@':  return symbol(TOK_AMPERSAND, 1);
        case ':':  return (next == ':') ? symbol(TOK_PACKAGE, 2) : symbol(TOK_COLON, 1);
        case '<':
            if (next == '=') return symbol(TOK_LE, 2);
            if (next == '>') return symbol(TOK_NE, 2);
            return symbol(TOK_LT, 1);
        case '>':  return (next == '=') ? symbol(TOK_GE, 2) : symbol(TOK_GT, 1);
        case '!':  return (next == '=') ? symbol(TOK_NE2, 2) : symbol(TOK_NOT, 1);
        // A '-' or '|' that is not part of a longer symbol breaks out of the switch to the error
        // below.
        case '-':
            if (next == '>') return symbol(TOK_TRAVERSE, 2);
            break;
        case '|':
            if (next == '|') return symbol(TOK_CONCAT, 2);
            break;
        default:
            break;
        }
        throw new TokenStreamRecognitionException(
            new NoViableAltForCharException(c, null, line_, column_));
    }

    private Token identifier()
    {
        int start = pos_;
        while (pos_ < text_.length()
               && (Character.isLetterOrDigit(text_.charAt(pos_)) || text_.charAt(pos_) == '_'))
        {
            advance();
        }
        String name = text_.substring(start, pos_);
        // The lookup is case sensitive, and any name that is not in the table becomes an
        // Identifier.
        Integer keyword = (Integer) literals.get(name);
        return new CommonToken(keyword != null ? keyword.intValue() : Identifier, name);
    }

    private Token number()
    {
        int start = pos_;
        int type = TOK_INTEGER;
        if (text_.charAt(pos_) == '+' || text_.charAt(pos_) == '-')
        {
            advance();
        }
        skipDigits();
        // A point makes the literal exact even when no digits follow it. For example, "5." is
        // TOK_EXACT_NUMERIC_LITERAL.
        if (peek(0) == '.')
        {
            type = TOK_EXACT_NUMERIC_LITERAL;
            advance();
            skipDigits();
        }
        char e = peek(0);
        char afterE = peek(1);
        // The exponent is taken only when a digit follows it, possibly after a sign. So "1e5" is
        // approximate, and "1e" lexes as 1 followed by the identifier e. The two advances consume
        // 'e' plus the sign or the first digit.
        if ((e == 'e' || e == 'E')
            && (Character.isDigit(afterE) || ((afterE == '+' || afterE == '-') && Character.isDigit(peek(2)))))
        {
            type = TOK_APPROXIMATE_NUMERIC_LITERAL;
            advance();
            advance();
            skipDigits();
        }
        return new CommonToken(type, text_.substring(start, pos_));
    }

    private Token string(char quote, int type) throws TokenStreamException
    {
        // The opening quote's position is kept so an unterminated string reports where it began.
        int line = line_;
        int column = column_;
        StringBuffer value = new StringBuffer();
        advance();
        while (true)
        {
            if (pos_ >= text_.length())
            {
                throw new TokenStreamRecognitionException(
                    new NoViableAltForCharException((char) -1, null, line, column));
            }
            char c = text_.charAt(pos_);
            advance();
            if (c == quote)
            {
                return new CommonToken(type, value.toString());
            }
            // Any escape not listed keeps its character, so \\, \' and \" give \, ' and ". A
            // backslash that ends the text is kept as it is, and the next pass then reports the
            // string as unterminated.
            if (c == '\\' && pos_ < text_.length())
            {
                c = text_.charAt(pos_);
                advance();
                switch (c)
                {
                case 'n': c = '\n'; break;
                case 'r': c = '\r'; break;
                case 't': c = '\t'; break;
                case 'b': c = '\b'; break;
                case 'f': c = '\f'; break;
                default: break;
                }
            }
            value.append(c);
        }
    }

    private Token symbol(int type, int length)
    {
        // Callers have already peeked the characters that make up length, so the substring stays
        // inside the text.
        String s = text_.substring(pos_, pos_ + length);
        for (int i = 0; i < length; i++)
        {
            advance();
        }
        return new CommonToken(type, s);
    }

    private void skipDigits()
    {
        while (pos_ < text_.length() && Character.isDigit(text_.charAt(pos_)))
        {
            advance();
        }
    }

    private char peek(int offset)
    {
        // Past the end it returns (char)-1, which is neither a letter, a digit nor any symbol the
        // scanner tests for.
        return (pos_ + offset < text_.length()) ? text_.charAt(pos_ + offset) : (char) -1;
    }

    private void advance()
    {
        // Only '\n' starts a new line. In "\r\n" the '\r' just advances the column.
        if (text_.charAt(pos_) == '\n')
        {
            line_++;
            column_ = 1;
        }
        else
        {
            column_++;
        }
        pos_++;
    }

    private void readInput() throws TokenStreamException
    {
        // The input is read in 1024-character chunks until the end. An IOException is wrapped in
        // TokenStreamIOException.
        StringBuffer sb = new StringBuffer();
        char[] buf = new char[1024];
        try
        {
            int n;
            while ((n = input_.read(buf)) != -1)
            {
                sb.append(buf, 0, n);
            }
        }
        catch (IOException e)
        {
            throw new TokenStreamIOException(e);
        }
        text_ = sb.toString();
    }
}
