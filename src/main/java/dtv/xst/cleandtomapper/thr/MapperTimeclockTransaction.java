/*
 * Converts between the TimeclockTransaction clean DTO and its persistence model by extending the
 * POS transaction mapper. Models are keyed by PosTransactionId, built by the inherited
 * createModelId when the caller supplies none. Each direction runs the inherited transaction
 * mapping on the same objects first, then copies seven timeclock DAO fields and, when present, the
 * work code through the WorkCodes mapper.
 */
package dtv.xst.cleandtomapper.thr;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.hrs.WorkCodes;
import dtv.xst.cleandto.thr.TimeclockTransaction;
import dtv.xst.cleandtomapper.hrs.MapperWorkCodes;
import dtv.xst.cleandtomapper.trn.MapperPosTransaction;
import dtv.xst.dao.hrs.IWorkCodes;
import dtv.xst.dao.thr.ITimeclockTransaction;
import dtv.xst.dao.thr.impl.TimeclockTransactionDAO;
import dtv.xst.dao.trn.PosTransactionId;

import java.util.concurrent.atomic.AtomicReference;

/**
 * A clean-dto mapper for TimeclockTransaction
 */
public class MapperTimeclockTransaction extends MapperPosTransaction {
    /**
     * A typed holder for this subclass's shared instance; the only write in this class is the
     * compareAndSet from null in getInstance.
     */
    private static AtomicReference<MapperTimeclockTransaction> ATOMICINSTANCE =
            new AtomicReference<>();


    /**
     * Singleton instance getter
     */
    public static MapperTimeclockTransaction getInstance() {
        MapperTimeclockTransaction mapper = ATOMICINSTANCE.get();
        if (mapper == null) {
            mapper = new MapperTimeclockTransaction();
            if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
                // If two threads race, only the first mapper is stored, and the losing thread
                // returns that stored instance.
                mapper = ATOMICINSTANCE.get();
            }

        }

        return mapper;
    }


    /**
     * Converts TimeclockTransaction cleandto to TimeclockTransaction DAO
     */
    public ITimeclockTransaction dtoToModel(TimeclockTransaction argDto) throws Exception {
        // Null model and id mean the key comes from the inherited createModelId and a model is
        // procured for it.
        return dtoToModel(argDto, null, null);
    }

    /**
     * Converts TimeclockTransaction cleandto to TimeclockTransaction DAO
     */
    public ITimeclockTransaction dtoToModel(TimeclockTransaction argDto,
                                            ITimeclockTransaction argModel, PosTransactionId argModelId) throws Exception {
        return dtoToModelImpl(argDto, argModel, argModelId);
    }


    /**
     * Converts cleandto to DAO
     */
    protected ITimeclockTransaction dtoToModelImpl(TimeclockTransaction argDto,
                                                   ITimeclockTransaction argModel, PosTransactionId argModelId)
            throws Exception {
        if (argDto == null) {
            return null;
        }

        // createModelId is inherited here, so a timeclock transaction is keyed the same way as the
        // POS transaction mapper keys its DTOs.
        PosTransactionId modelId = (argModelId != null) ? argModelId : createModelId(argDto);

        // If a DAO wasn't provided create one using the prospective ID
        if (argModel == null) {
            // Only reached when no model was passed; a passed-in model is updated in place.
            argModel = procureModel(modelId, ITimeclockTransaction.class);
        }

        // Allow logic from super classes to execute
        super.dtoToModelImpl(argDto, argModel, modelId);

        // The model must wrap a TimeclockTransactionDAO, or the casts throw ClassCastException.
        TimeclockTransactionDAO theDao = (TimeclockTransactionDAO) ((IDataModelImpl) argModel).getDAO();

        // This method writes only these seven timeclock fields; anything else on the model comes
        // from the inherited step above.
        theDao.setTimecardEntryWorkstationId(argDto.getTimecardEntryWorkstationId());
        theDao.setWorkCodeString(argDto.getWorkCodeString());
        theDao.setTimeclockEntryCodes(argDto.getTimeclockEntryCodes());
        theDao.setPartyId(argDto.getPartyId());
        theDao.setTimecardEntryId(argDto.getTimecardEntryId());
        theDao.setTimecardEntrySeq(argDto.getTimecardEntrySeq());
        theDao.setTimecardEntryBusinessDate(argDto.getTimecardEntryBusinessDate());
        // The work code is only set when the DTO has one, so a null DTO work code leaves the
        // model's current work code unchanged.
        WorkCodes workCode = argDto.getWorkCode();
        if (workCode != null) {
            argModel.setWorkCode(MapperWorkCodes.getInstance().dtoToModel(workCode));
        }


        return argModel;
    }

    /**
     * converts a TimeclockTransaction DAO to a TimeclockTransaction cleandto
     */
    public TimeclockTransaction modelToDto(ITimeclockTransaction argModel) throws Exception {
        // Passes no target, so a new TimeclockTransaction is created; a null model gives null.
        return modelToDtoImpl(argModel, null);
    }


    /**
     * converts a TimeclockTransaction DAO to a TimeclockTransaction cleandto
     */
    protected TimeclockTransaction modelToDtoImpl(ITimeclockTransaction argModel,
                                                  TimeclockTransaction argDto) throws Exception {
        if (argModel == null) {
            return null;
        }

        if (argDto == null) {
            argDto = new TimeclockTransaction();
        }

        // The inherited step runs on this same DTO before the timeclock fields are added.
        super.modelToDtoImpl(argModel, argDto);

        TimeclockTransactionDAO theDao = (
                TimeclockTransactionDAO) ((IDataModelImpl) argModel).getDAO();
        argDto.setTimecardEntryWorkstationId(theDao.getTimecardEntryWorkstationId());
        argDto.setWorkCodeString(theDao.getWorkCodeString());
        argDto.setTimeclockEntryCodes(theDao.getTimeclockEntryCodes());
        argDto.setPartyId(theDao.getPartyId());
        argDto.setTimecardEntryId(theDao.getTimecardEntryId());
        argDto.setTimecardEntrySeq(theDao.getTimecardEntrySeq());
        argDto.setTimecardEntryBusinessDate(theDao.getTimecardEntryBusinessDate());

        // With no model work code, this method does not write the DTO's work code.
        IWorkCodes workCode = argModel.getWorkCode();
        if (workCode != null) {
            argDto.setWorkCode(MapperWorkCodes.getInstance().modelToDto(workCode));
        }

        return argDto;
    }
}
