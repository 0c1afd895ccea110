/*
 * Forwards a media player event into the command runtime. It packs itself, the player handle and
 * the player with the stored commands into an argument list, then hands that list to the
 * dispatcher with the stored execution context and its parent.
 */
package app.bridge;

import android.media.MediaPlayer;

import java.util.ArrayList;
import java.util.List;

public final class MediaPlayerEventDispatcher implements MediaPlayerListener {
   public final CommandRunner runner;
   public final Dispatcher dispatcher;
   public final ExecutionContext executionContext;
   public final AdSessionManager sessionManager;
   public final List commands;

   public MediaPlayerEventDispatcher(CommandRunner runner, Dispatcher dispatcher, ExecutionContext executionContext, AdSessionManager sessionManager, List commands) {
      this.runner = runner;
      this.dispatcher = dispatcher;
      this.executionContext = executionContext;
      this.sessionManager = sessionManager;
      this.commands = commands;
   }

   @Override
   public final void onPlayerEvent(PlayerHandle handle, MediaPlayer player) {
      List commands = this.commands;
      // The order of these three values is the order the commands receive them in.
      Object[] eventArgs = new Object[]{this, handle, player};
      ArrayList args = CommandRunner.buildArgs(this.runner, commands, eventArgs);
      Dispatcher dispatcher = this.dispatcher;
      ExecutionContext executionContext = this.executionContext;
      AdSessionManager sessionManager = this.sessionManager;
      dispatcher.dispatch(executionContext, executionContext.parent, sessionManager, args);
   }
}
