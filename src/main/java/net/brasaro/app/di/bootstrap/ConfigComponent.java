/*
 * Declares what a holder of this component can pull from the graph for startup configuration: the
 * four launch config gateways, the remote configuration client, the tweak and ACG managers and
 * repository, the auth state repository, schedulers and the experiment analytics calculator. It
 * extends ProcessComponent, so everything that component exposes is available through it too.
 */
package net.brasaro.app.di.bootstrap;

import net.brasaro.app.application.launch.config.ConfigFlagSetupGateway;
import net.brasaro.app.application.launch.config.ConfigJoinGateway;
import net.brasaro.app.application.launch.config.ConfigTweakGateway;
import net.brasaro.app.application.launch.config.ConfigUpdateGateway;
import net.brasaro.app.di.process.ProcessComponent;
import net.brasaro.go.core.tweak.TweakManager;
import net.brasaro.nid.entity.NIDAuthStateRepository;
import net.brasaro.shell.acg.repository.ACGConfigurationManager;
import net.brasaro.shell.acg.repository.ACGConfigurationRepository;
import net.brasaro.shell.acg.tweak.ACGTweakManager;
import net.brasaro.shell.config.local.ExperimentAnalyticsCalculator;
import net.brasaro.shell.config.remote.ConfigurationClient;
import net.brasaro.shell.threading.rx.SchedulerProvider;

public interface ConfigComponent extends ProcessComponent {

    ConfigUpdateGateway getConfigUpdateGateway();

    ConfigFlagSetupGateway getConfigFlagSetupGateway();

    ConfigTweakGateway getConfigTweakGateway();

    ConfigJoinGateway getConfigJoinGateway();

    ConfigurationClient getConfigurationClient();

    TweakManager getTweakManager();

    ACGConfigurationManager getAcgConfigurationManager();

    ACGConfigurationRepository getAcgConfigurationRepository();

    ACGTweakManager getAcgTweakManager();

    NIDAuthStateRepository getNIDAuthStateRepository();

    SchedulerProvider getSchedulerProvider();

    ExperimentAnalyticsCalculator getExperimentAnalyticsCalculator();
}
