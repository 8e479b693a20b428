/*
 * Loads a compiled image and runs it. The constructor parses the header into a string table and a
 * code array, and exec steps a code pointer through the opcodes, handing value, scope and method
 * operations to one OperationExecuter. Operands are big-endian, string operands are 2-byte indices
 * into the table, and jumps are signed offsets from the pointer after the operand.
 */
package weltetor.bytecode;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;

import weltetor.common.Method;
import weltetor.common.OperationExecuter;

public class BytecodeExecuter implements BCodes {
	private OperationExecuter opeExec = new OperationExecuter();
	private String[] stringTable = null;
	private byte[] code;

	public BytecodeExecuter(byte[] buf) throws IOException {
		prepare(buf);
	}
	/**
	 * Reads the header in the order genHeader writes it and rejects input whose identification
	 * bytes differ or whose code is shorter than the stated length.
	 */
	private void prepare(byte[] buf) throws IOException {
		DataInputStream in =
			new DataInputStream(new ByteArrayInputStream(buf));

		byte[] id = new byte[4];
		in.read(id);
		if(id[0] == ID0 && 
		   id[1] == ID1 && 
		   id[2] == ID2 && 
		   id[3] == ID3) {
			   ;
		}
		else throw new RuntimeException("error in bytecode");

		int codeSize = in.readInt();
		code = new byte[codeSize];
		int nstr = in.readInt();
		stringTable = new String[nstr];
		for(int i = 0; i < nstr; i++)
			stringTable[i] = in.readUTF();
		int s = in.read(code);
		if(s != codeSize)
			throw new RuntimeException("error in bytecode");
	}
	private int getInt(byte[] buf, int ofs) {
		return ((buf[ofs + 0] & 0xff)<<24) |
			   ((buf[ofs + 1] & 0xff)<<16) |
			   ((buf[ofs + 2] & 0xff)<<8)  |
			   ((buf[ofs + 3] & 0xff));
	}
	// the high byte keeps its sign so that offsets can be negative
	private int getShort(byte[] buf, int ofs) {
		// For example, bytes FF EB give (-1 << 8) | 0xEB = -21.
		return (buf[ofs + 0]<<8) | (buf[ofs + 1] & 0xff);
	}
	public void exec() {
		int len = code.length;
		int ptr = 0, para;
		try {
			// Execution ends at STOP, at the end of the code, or on an exception; ptr is already
			// one past the opcode when each case runs.
			while(ptr < len) {
				switch(code[ptr++]) {
				case IDENT:
					opeExec.evalIdentifier(stringTable[getShort(code, ptr)]);
					ptr += 2;
					break;
				case CINT:
					opeExec.pushOpeInt(getInt(code, ptr));
					ptr += 4;
					break;
				case CSTR:
					opeExec.pushOpe(stringTable[getShort(code, ptr)]);
					ptr += 2;
					break;

				case UMINUS:
					opeExec.unaryMinus();
					break;

				case ADD: opeExec.add(); break;
				case SUB: opeExec.sub(); break;
				case MUL: opeExec.mul(); break;
				case DIV: opeExec.div(); break;
				case MOD: opeExec.mod(); break;

				case BITAND: opeExec.bitAnd(); break;
				case BITOR: opeExec.bitOr(); break;
				case BITXOR: opeExec.bitXor(); break;
				case LSHIFT: opeExec.leftShift(); break;
				case RSHIFT: opeExec.rightShift(); break;
				
				case LESS: opeExec.lessThan(); break;
				case LESS_EQ: opeExec.lessOrEquals(); break;
				case GREATER: opeExec.greaterThan(); break;
				case GREATER_EQ: opeExec.greaterOrEquals(); break;
				case EQ: opeExec.isEqual(); break;
				case NEQ: opeExec.isNotEqual(); break;

				case SELF: opeExec.selfFactor(); break;

				// The offset counts from the byte after the 2-byte operand, matching the
				// compiler's jump arithmetic.
				case BRANCH:
					para = getShort(code, ptr);
					ptr += 2 + para;
					break;
				case BFALSE:
					para = getShort(code, ptr);
					ptr += 2;
					// True falls into the following code; false skips para bytes.
					if(opeExec.popBoolean()) ;
					else ptr += para;
					break;

				case NEW:
					opeExec.newOperation();
					break;

				case ASSIGN:
					opeExec.assignment(stringTable[getShort(code, ptr)], OperationExecuter.ASSIGN_NORMAL);
					ptr += 2;
					break;
				case MY_ASSIGN:
					opeExec.assignment(stringTable[getShort(code, ptr)], OperationExecuter.ASSIGN_MY);
					ptr += 2;
					break;

				case INVOKE:
					{
						// ptr, now past the count byte, is handed over as the place to resume, and
						// execution continues at the body offset that METHOD recorded.
						para = code[ptr++];
						Method m = opeExec.methodCall(para, ptr);
						ptr = ((Integer)m.getBody()).intValue();
					}
					break;
				case POP:
					{
						opeExec.popOpe();
						break;
					}
				case PRINT:
					opeExec.print();
					break;
				case OPENOBJ:
					opeExec.openObject();
					break;
				case CLOSEOBJ:
					opeExec.closeObject();
					break;
				case ACCESS_FIELD:
					opeExec.fieldAccess(stringTable[getShort(code, ptr)]);
					ptr += 2;
					break;
				case METHOD:
					{
						// Defines a method without running it: the parameter names are registered,
						// the body's start offset is stored as an Integer, and ptr skips the body
						// length, so the body runs only through INVOKE.
						opeExec.openMethod();
						para = getShort(code, ptr);
						ptr += 2;
						int n = code[ptr++];
						for(int i = 0; i < n; i++) {
							String name =
								stringTable[getShort(code, ptr)];
							opeExec.addFormalArg(name);
							ptr += 2;
						}
						opeExec.setMethodBody(new Integer(ptr));
						ptr += para;

						opeExec.closeMethod();
					}
					break;
				case RETURN:
					ptr = opeExec.methodReturn();
					break;
				case CURRENT_SCOPE:
					opeExec.pushOpe(opeExec.currentScope());
					break;
				case RESULT:
					opeExec.result();
					break;
				case STOP:
					return;
				default:
					throw new RuntimeException("unknown bytecode " + code[ptr - 1]);
				}
			}
		}
		catch(Exception e) {
			// Any exception, including an unknown opcode, ends execution here with a printed
			// report and an operand stack dump instead of propagating.
			System.out.println("==== exception " + e.toString() + " =====");
			e.printStackTrace();
			opeExec.dumpOpeStack();
		}
	}
}
