// Stand-ins of the bus companies' systems the program calls, each on its loopback port: one small program.
package backends;

public class Main {

	public static void main(String[] args) throws Exception {
		TotalBusServer.start(Integer.getInteger("totalbus.port", 18081));
		EucaturServer.start(Integer.getInteger("eucatur.port", 18082));
		AguiaBrancaServer.start(Integer.getInteger("aguiabranca.port", 18083));
		CruzeiroDoSulServer.start(Integer.getInteger("cruzeirodosul.port", 18084));
		ItapemirimServer.start(Integer.getInteger("itapemirim.port", 18085));
		RodoSoftServer.start(Integer.getInteger("rodosoft.port", 18086));
		ViaSulServer.start(Integer.getInteger("viasul.port", 18087));
		SrvpHost.start(Integer.getInteger("srvp.port", 18088));
		System.out.println("stand-ins ready");
		Thread.currentThread().join();
	}
}
