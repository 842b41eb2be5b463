/*
 * Maps a rain check transaction between DTO and model by extending the POS transaction mapper. The
 * superclass maps the shared transaction fields, and this layer adds the rain check id and the
 * nested rain check, which it hands to MapperRainCheck.
 */
package dtv.xst.cleandtomapper.trn;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.trn.RainCheck;
import dtv.xst.cleandto.trn.RainCheckTransaction;
import dtv.xst.dao.trn.IRainCheck;
import dtv.xst.dao.trn.IRainCheckTransaction;
import dtv.xst.dao.trn.PosTransactionId;
import dtv.xst.dao.trn.impl.RainCheckTransactionDAO;

import java.util.concurrent.atomic.AtomicReference;

public class MapperRainCheckTransaction extends MapperPosTransaction {

  private static AtomicReference<MapperRainCheckTransaction> ATOMICINSTANCE = new AtomicReference<>();

  /**
   * Same lock-free lazy singleton as the other mappers; a thread that loses the creation race
   * returns the stored instance.
   */
  public static MapperRainCheckTransaction getInstance() {
    MapperRainCheckTransaction mapper = ATOMICINSTANCE.get();
    if (mapper == null) {
      mapper = new MapperRainCheckTransaction();
      if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
        return ATOMICINSTANCE.get();
      }
    }
    return mapper;
  }

  public IRainCheckTransaction dtoToModel(RainCheckTransaction argDto)
      throws Exception {
    return dtoToModel(argDto, null, null);
  }

  public IRainCheckTransaction dtoToModel(RainCheckTransaction argDto,
      IRainCheckTransaction argModel, PosTransactionId argModelId) throws Exception {
    return dtoToModelImpl(argDto, argModel, argModelId);
  }

  /**
   * createModelId is not declared here, so the POS transaction id comes from the superclass chain.
   * The superclass mapping runs first, then the one column this DAO adds is set.
   */
  protected IRainCheckTransaction dtoToModelImpl(RainCheckTransaction argDto,
      IRainCheckTransaction argModel, PosTransactionId argModelId)
      throws Exception {

    if (argDto == null) {
      return null;
    }

    // Create the model id if one was not passed in
    PosTransactionId modelId = (argModelId != null) ? argModelId : createModelId(argDto);
    if (argModel == null) {
      argModel = procureModel(modelId, IRainCheckTransaction.class);
    }
    super.dtoToModelImpl(argDto, argModel, modelId);

    RainCheckTransactionDAO theDao = (RainCheckTransactionDAO) ((IDataModelImpl) argModel).getDAO();
    theDao.setRainCheckId(argDto.getRainCheckId());

    {
      RainCheck rainCheck = argDto.getRainCheck();
      // The nested rain check is mapped with no existing model, so MapperRainCheck procures one by
      // its own id; a null rain check leaves the model's current one in place. The transaction's
      // rain check id and the nested rain check's own id are copied separately and not compared
      // here.
      if (rainCheck != null) {
        argModel.setRainCheck(MapperRainCheck.getInstance().dtoToModel(rainCheck));
      }
    }

    return argModel;
  }

  public RainCheckTransaction modelToDto(IRainCheckTransaction argModel)
      throws Exception {
    return modelToDtoImpl(argModel, null);
  }

  protected RainCheckTransaction modelToDtoImpl(IRainCheckTransaction argModel,
      RainCheckTransaction argDto) throws Exception {

    if (argModel == null) {
      return null;
    }

    if (argDto == null) {
      argDto = new RainCheckTransaction();
    }
    super.modelToDtoImpl(argModel, argDto);

    RainCheckTransactionDAO theDao = (RainCheckTransactionDAO) ((IDataModelImpl) argModel).getDAO();
    argDto.setRainCheckId(theDao.getRainCheckId());

    {
      IRainCheck rainCheck = argModel.getRainCheck();
      if (rainCheck != null) {
        argDto.setRainCheck(MapperRainCheck.getInstance().modelToDto(rainCheck));
      }
    }

    return argDto;
  }

}
