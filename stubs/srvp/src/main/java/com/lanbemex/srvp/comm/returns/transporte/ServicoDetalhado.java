// Stand-in for the maker's AS400 library com.lanbemex.srvp.comm: one service of the SRVP host (the program only names the type).
package com.lanbemex.srvp.comm.returns.transporte;

public class ServicoDetalhado {
}
