// Stand-ins of the bus companies' systems the program calls, each on its loopback port: one small program.
// With names as arguments (TotalBus Eucatur AguiaBranca CruzeiroDoSul Itapemirim RodoSoft ViaSul Srvp) it starts only those.
package backends;

import java.util.Arrays;
import java.util.List;

public class Main {

	public static void main(String[] args) throws Exception {
		List<String> nomes = Arrays.asList(args);
		if (nomes.isEmpty() || nomes.contains("TotalBus")) TotalBusServer.start(Integer.getInteger("totalbus.port", 18081));
		if (nomes.isEmpty() || nomes.contains("Eucatur")) EucaturServer.start(Integer.getInteger("eucatur.port", 18082));
		if (nomes.isEmpty() || nomes.contains("AguiaBranca")) AguiaBrancaServer.start(Integer.getInteger("aguiabranca.port", 18083));
		if (nomes.isEmpty() || nomes.contains("CruzeiroDoSul")) CruzeiroDoSulServer.start(Integer.getInteger("cruzeirodosul.port", 18084));
		if (nomes.isEmpty() || nomes.contains("Itapemirim")) ItapemirimServer.start(Integer.getInteger("itapemirim.port", 18085));
		if (nomes.isEmpty() || nomes.contains("RodoSoft")) RodoSoftServer.start(Integer.getInteger("rodosoft.port", 18086));
		if (nomes.isEmpty() || nomes.contains("ViaSul")) ViaSulServer.start(Integer.getInteger("viasul.port", 18087));
		if (nomes.isEmpty() || nomes.contains("Srvp")) SrvpHost.start(Integer.getInteger("srvp.port", 18088));
		System.out.println("stand-ins ready");
		Thread.currentThread().join();
	}
}
