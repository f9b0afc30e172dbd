package in.glg.container.models;

/** The platform's answer to a fun-chip reload: the new fun-chip balance. */
public class ReloadFunChipBalanceResponse {
    public Double funChipBalance;
}
