/*
 * Runs mogemoge programs from the command line. Leading option flags pick one of three modes. The
 * two bundled library sources are always interpreted first. Each remaining argument is then
 * handled by its extension: a source is interpreted, or compiled to a bytecode file beside it and
 * optionally run, and an existing bytecode file can be loaded and run. Each parse tree's root is
 * stored in a static map against its source name, so error reports can walk a failing node up to
 * its root to name the file. The first error ends the whole run.
 */
package weltetor.main;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PushbackReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import weltetor.bytecode.BytecodeCompiler;
import weltetor.bytecode.BytecodeExecuter;
import weltetor.common.MogeException;
import weltetor.common.Util;
import weltetor.interpreter.Interpreter;
import weltetor.sablecc.analysis.DepthFirstAdapter;
import weltetor.sablecc.lexer.Lexer;
import weltetor.sablecc.lexer.LexerException;
import weltetor.sablecc.node.Node;
import weltetor.sablecc.node.Start;
import weltetor.sablecc.node.Token;
import weltetor.sablecc.parser.Parser;
import weltetor.sablecc.parser.ParserException;

/**
 * mogemoge処理系のコマンドライン
 */
public class WelteTor {
  public static final String SOURCE_EXTENSION = "moge";
  public static final String BYTECODE_EXTENSION = "hage";

  /**
   * One Interpreter serves every interpreted source in the run, the bundled libraries first.
   */
  private static final Interpreter interpreter = new Interpreter();

  /**
   * Startナードからそのソースファイル名を引くMap
   */
  private static Map<Start,String> srcFileNameMap = new HashMap<Start,String>();

  /**
   * 「*.moge」の拡張子を持つファイルなら真
   */
  private static boolean isSourceFile(String filename) {
    // The match is case-sensitive, so "a.moge" matches and "a.moge.bak" does not.
    return filename.endsWith("."+SOURCE_EXTENSION);
  }

  /**
   * 「*.hage」の拡張子を持つファイルなら真
   */
  private static boolean isBytecodeFile(String filename) {
    return filename.endsWith("."+BYTECODE_EXTENSION);
  }

  /**
   * 「*.hoge」の「hoge」な部分を書き換える
   */
  private static String changeExtension(String filename,String ext) {
    int idx = filename.lastIndexOf('.');
    // A dot counts as the extension separator only if it comes after the last slash or backslash.
    // For example, "dir/prog.moge" becomes "dir/prog.hage", while "dir.v1/prog" becomes
    // "dir.v1/prog.hage".
    if (idx>=0 && idx>filename.lastIndexOf('/') && idx>filename.lastIndexOf('\\'))
      filename = filename.substring(0,idx) + "." + ext;
    else filename = filename + "." + ext;
    return filename;
  }

  private static void interpret(Node node) throws MogeException {
    interpreter.doIt(node);
  }

  private static byte[] compile(Node node) throws IOException {
    return new BytecodeCompiler().compile(node);
  }

  private static void execute(byte[] code) throws IOException {
    new BytecodeExecuter(code).exec();
  }

  /**
   * ソースファイルのパースを。
   */
  private static Start buildAst(String srcName,InputStream in)
    throws ParserException,LexerException, IOException {
    PushbackReader r = null;
    try {
      // Closing this reader in the finally block also closes the given stream, whether or not
      // parsing succeeds.
      r = new PushbackReader(new InputStreamReader(in));
      Lexer lexer = new Lexer(r);
      Parser parser = new Parser(lexer);
      Start st = parser.parse();
      // Storing the root lets getSourceName map any descendant node back to this name.
      srcFileNameMap.put(st,srcName);
      return st;
    } finally {
      if (r!=null) r.close();
    }
  }

  /**
   * 指定のソースファイルまたはリソースのパースを行う。
   * リソースの場合は名前を「/」で始まるようにする。
   */
  private static Start buildAst(String pathOrFilename)
    throws ParserException, LexerException, IOException {
    return buildAst(pathOrFilename,Util.openStream(pathOrFilename));
  }

  /**
   * ソースファイルをコンパイルして
 * 戻り値として、その結果のバイトコッドを返す。
   */
  private static byte[] compileAndOutput(String filename)
      throws ParserException, LexerException, IOException {
    Node node = buildAst(filename);
    // The output goes beside the source with only the extension swapped, and FileOutputStream
    // overwrites any existing file.
    String oname = changeExtension(filename,BYTECODE_EXTENSION);
    byte[] res = compile(node);
    FileOutputStream out = new FileOutputStream(oname);
    try {
      out.write(res);
    } finally {
      out.close();
    }
    return res;
	}

  /**
   * コンパイル済みバイトコード（.hage)ファイルを実行する。
   */
	private static void execFromBytecodeFile(String filename)
	    throws IOException {
		File f = new File(filename);
		FileInputStream in = new FileInputStream(filename);
		// The buffer is sized from the file length, and the loop keeps reading because one read
		// may return fewer bytes than requested.
		byte[] code = new byte[(int)f.length()];
		int ofs = 0;
		while (ofs<code.length) {
		  int rd = in.read(code, ofs, code.length-ofs);
		  if (rd>=0) ofs+=rd;
		}
		in.close();
		execute(code);
  }

  /**
   * ソースをインタプリトする場合の処理
   */
  private static void interpreteSourceFile(String filename)
      throws ParserException, LexerException,IOException, MogeException {
    Node node = buildAst(filename);
    interpret(node);
  }

  /**
   * ソースをコンパイルして実行する場合の処理
   */
  private static void compileAndExecute(String filename)
      throws ParserException, LexerException,IOException {
    // The bytes just written are run from memory, not read back from the file.
    byte[] code = compileAndOutput(filename);
    execute(code);
  }

  /**
   * 内部で参照されるbasic.mogeとgamelib.mogeのファイル名の配列
   */
  private static final String[] builtinSources = {
    "/weltetor/lib/basic.moge","/weltetor/lib/gamelib.moge",
  };

  private static final int MODE_INTERPRET = 0;//インタプリタ実行
  private static final int MODE_COMPILE_AND_RUN = 1;//コンパイル後実行する
  private static final int MODE_COMPILE = 2;//コンパイルする

  /**
   * コマンドラインの引数をファイル名とみなしてまとめて実行させる。
   */
	private static void interpret(int mode,List<String> srcs) {
    // Because this stays empty while the libraries load, a parser or lexer error in them reports
    // an empty file name.
    String cursrc = "";
	  try {
      // The libraries are interpreted in every mode, even when only compiling.
      for (String src: builtinSources)
        interpreteSourceFile(src);
	    for(String src: srcs) {
	      cursrc = src;
	      System.out.println("<<<< "+src+" >>>>");
	      switch (mode) {
	        case MODE_INTERPRET:
	          if (isSourceFile(src))
	            interpreteSourceFile(src);
	          else System.err.println("ignored "+src);
	          break;
	        case MODE_COMPILE_AND_RUN:
            if (isSourceFile(src))
              compileAndExecute(src);
            else if (isBytecodeFile(src))
              execFromBytecodeFile(src);
            else System.err.println("ignored "+src);
            break;
	        case MODE_COMPILE:
            if (isSourceFile(src))
              compileAndOutput(src);
            else System.err.println("ignored "+src);
            break;
	      }
	    }
    } catch (MogeException e) {
      // The source name comes from walking the node's parents. The line is that of the last token
      // met in its subtree.
      String src = getSourceName(e.getNode());
      int line = getLine(e.getNode());
      System.err.println("ERROR:"+src+":"+line+": "+e.getMessage());
    } catch (ParserException e) {
      // The message has its leading position prefix stripped, since the line is already printed.
      int line = getLine(e.getToken());
      System.err.println("PARSER ERROR:"+cursrc+":"+line
          +": "+stripPositionInfoInSableccMessage(e.getMessage()));
    } catch (LexerException e) {
      String msg = e.getMessage();
      // No token is used here, so the line is read from the "[line,col]" text; it is 0 if none is
      // found.
      int line = getLineFromSableccMessage(msg);
      System.err.println("LEXER ERROR:"+cursrc+":"+line
          +": "+stripPositionInfoInSableccMessage(msg));
    } catch (IOException e) {
      e.printStackTrace();
    }
	}

  /**
   * コマンドライン処理の本体
   */
	public static void main(String[] args) throws FileNotFoundException {
	  // With no arguments the program exits with status 1. Options alone leave srcs empty, but the
	  // libraries still run.
	  if (args.length==0) {
	    System.err.println("weltetor.jar filename ...");
	    System.exit(1);
	  }
	  int mode = MODE_INTERPRET;
	  int idx = 0;
	  // Only the second character of each option is read, so "-xyz" acts as -x and a lone "-"
	  // throws. The last option wins: "-c -x a.moge" compiles and runs.
	  while (idx<args.length && args[idx].length()>0 && args[idx].charAt(0)=='-') {
	    char opt = args[idx].length()>1 ? args[idx].charAt(1) : '-';
	    switch (opt) {
	      case 'x': mode = MODE_COMPILE_AND_RUN; break;
	      case 'c': mode = MODE_COMPILE; break;
	      default:
	        throw new RuntimeException("unknown option '"+opt+"'");
	    }
	    ++idx;
	  }
	  List<String> srcs = new ArrayList<String>();
	  for (int i=idx; i<args.length; ++i) {
	    srcs.add(args[i]);
	  }
	  interpret(mode,srcs);
	}

  /**
   * TokenのtoString()で得られる文字列に含まれる位置情報を取り除く。
   */
  private static String stripPositionInfoInSableccMessage(String msg) {
    // Everything up to and including the first ']' is dropped: "[3,5] expecting: x" becomes "
    // expecting: x", keeping the leading space.
    int idx = msg.indexOf(']');
    if (idx>=0) return msg.substring(idx+1);
    else return msg;
  }

  /**
   * TokenのtoString()で得られる文字列の中から行番号を得る。
   */
  private static int getLineFromSableccMessage(String msg) {
    // For example, "[12,7] unknown token" yields 12.
    Pattern ptn = Pattern.compile("\\[([0-9]+),[0-9]+\\]");
    Matcher m = ptn.matcher(msg);
    if (m.find())
      return Integer.parseInt(m.group(1));
    else return 0;
  }

  /**
   * このノードの親をたどっていってスタートノードでのソースファイル名を返す。
   * 構文木生成時にソースファイル名を設定しておくこと。
   * nullを与えればデフォルトのメッセージ「<unknown source>」が返される。
   */
  private static String getSourceName(Node node) {
    // Null is reached when the parent walk passes a root that was never recorded.
    if (node==null) {
      return "<unknown source>";
    }
    if (srcFileNameMap.containsKey(node))
      return srcFileNameMap.get(node);
    else return getSourceName(node.parent());
  }

  /**
   * このノードに含まれるトークンの行番号を得る
   */
  private static class GetLineNumber extends DepthFirstAdapter {
    /**
     * This stays -1 if the subtree holds no tokens.
     */
    int line = -1;

    @Override
    public void defaultCase(Node node) {
      if (node instanceof Token) {
        line = ((Token)node).getLine();
        // Every visited token is also printed to standard output.
        System.out.println("token:"+node+" line:"+line);
      } else
        super.defaultCase(node);
    }
  }

  public static int getLine(Node node) {
    // The node is printed to standard output even when it is null.
    System.out.println("NODE:"+node);
    if (node==null) return -1;
    GetLineNumber n = new GetLineNumber();
    // The traversal overwrites line at each token, so the last token in depth-first order decides
    // the result.
    node.apply(n);
    return n.line;
  }

  /**
   * ノードレベルでのテスト用。各トークンの行番号を出力する
   */
  private static class LineNumberDumper extends DepthFirstAdapter {
    /**
     * Unlike GetLineNumber, this also calls super.defaultCase for tokens after printing them.
     */
    @Override
    public void defaultCase(Node node) {
      if (node instanceof Token) {
        System.out.println("token:"+node+" line:"+((Token)node).getLine());
      }
      super.defaultCase(node);
    }
  }

}
