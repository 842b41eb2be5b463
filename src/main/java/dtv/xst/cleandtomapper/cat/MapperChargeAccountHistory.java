/*
 * Converts charge account history records between their DTO form and the persistent data model, in
 * both directions, including each record's list of properties. dtoToModel builds or reuses a model
 * keyed by four DTO fields and lets the base mapper run first. It then copies every scalar field
 * onto the model's DAO and rebuilds the property list through the property mapper, reusing
 * property models whose ids match. modelToDto reads the same fields back from the DAO and converts
 * each property model into a new DTO list. A single shared instance is handed out to every caller.
 */
package dtv.xst.cleandtomapper.cat;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.cat.ChargeAccountHistory;
import dtv.xst.cleandto.cat.ChargeAccountHistoryProperty;
import dtv.xst.dao.cat.ChargeAccountHistoryId;
import dtv.xst.dao.cat.ChargeAccountHistoryPropertyId;
import dtv.xst.dao.cat.IChargeAccountHistory;
import dtv.xst.dao.cat.IChargeAccountHistoryProperty;
import dtv.xst.dao.cat.impl.ChargeAccountHistoryDAO;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

public class MapperChargeAccountHistory extends AbstractCleanDTOMapper {

    /**
     * Holds the shared mapper; the AtomicReference lets getInstance publish it without a lock.
     */
    private static AtomicReference<MapperChargeAccountHistory> ATOMICINSTANCE = new AtomicReference<MapperChargeAccountHistory>();

    public static MapperChargeAccountHistory getInstance() {
        MapperChargeAccountHistory mapper = ATOMICINSTANCE.get();
        if (mapper == null) {
            mapper = new MapperChargeAccountHistory();
            // When two threads race, only the first compareAndSet succeeds; the loser drops the
            // mapper it just built and returns the winner's, so callers always end up with the
            // same object.
            if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
                return ATOMICINSTANCE.get();
            }
        }
        return mapper;
    }

    /**
     * Builds the model key from organization id, account code, account id and history sequence.
     * dtoToModelImpl writes these same four values onto the DAO, so the key and the stored fields
     * agree.
     */
    public ChargeAccountHistoryId createModelId(ChargeAccountHistory argDto) throws Exception {
        ChargeAccountHistoryId id = new ChargeAccountHistoryId();
        id.setOrganizationId(argDto.getOrganizationId());
        id.setCustAccountCode(argDto.getCustAccountCode());
        id.setCustAccountId(argDto.getCustAccountId());
        id.setHistorySeq(argDto.getHistorySeq());
        return id;
    }

    /**
     * Passes null for both model and id, so the id is always built from the DTO and a model is
     * always procured for it.
     */
    public IChargeAccountHistory dtoToModel(ChargeAccountHistory argDto) throws Exception {
        return dtoToModel(argDto, null, null);
    }

    public IChargeAccountHistory dtoToModel(ChargeAccountHistory argDto, IChargeAccountHistory argModel, ChargeAccountHistoryId argModelId) throws Exception {
        return dtoToModelImpl(argDto, argModel, argModelId);
    }

    @SuppressWarnings("unchecked")
    protected IChargeAccountHistory dtoToModelImpl(ChargeAccountHistory argDto, IChargeAccountHistory argModel, ChargeAccountHistoryId argModelId) throws Exception {
        // A null DTO maps to null, and any supplied model is left untouched.
        if (argDto == null) {
            return null;
        }

        // An id supplied by the caller is used as given; otherwise it is built from the DTO's key
        // fields.
        ChargeAccountHistoryId modelId = (argModelId != null) ? argModelId : createModelId(argDto);

        // retrieve / procure data source
        if (argModel == null) {
            // Only happens when no model is supplied; a supplied model is updated in place rather
            // than replaced.
            argModel = procureModel(modelId, IChargeAccountHistory.class);
        }

        // pass the work up the stack
        super.dtoToModelImpl(argDto, argModel, modelId);

        // retrieve the data model to map to
        ChargeAccountHistoryDAO theDao = (ChargeAccountHistoryDAO)((IDataModelImpl)argModel).getDAO();

        // map the DTO's properties to the model
        theDao.setOrganizationId(argDto.getOrganizationId());
        theDao.setCustAccountCode(argDto.getCustAccountCode());
        theDao.setCustAccountId(argDto.getCustAccountId());
        theDao.setHistorySeq(argDto.getHistorySeq());
        theDao.setActivityDate(argDto.getActivityDate());
        theDao.setActivityEnum(argDto.getActivityEnum());
        theDao.setAmt(argDto.getAmt());
        theDao.setPartyId(argDto.getPartyId());
        theDao.setAccountUserName(argDto.getAccountUserName());
        theDao.setBusinessDate(argDto.getBusinessDate());
        theDao.setTransactionSequence(argDto.getTransactionSequence());
        theDao.setRetailTransactionLineItemSequence(argDto.getRetailTransactionLineItemSequence());
        theDao.setRetailLocationId(argDto.getRetailLocationId());
        theDao.setWorkstationId(argDto.getWorkstationId());
        theDao.setAccountBalance(argDto.getAccountBalance());
        theDao.setAccountUserId(argDto.getAccountUserId());
        theDao.setReversedFlag(argDto.getReversedFlag());

        // Existing property models are indexed by object id before the list is cleared, so each
        // incoming DTO property can still be matched to the model that already has its id.
        // Collectors.toMap throws IllegalStateException if two existing properties share an id.
        // The cast fails if an object id is not a history property id.
        Map<ChargeAccountHistoryPropertyId,IChargeAccountHistoryProperty> mapOfChargeAccountHistoryPropertyModelsById = argModel.getProperties().stream().collect(Collectors.toMap(e -> (ChargeAccountHistoryPropertyId)e.getObjectId(), e -> e ));
		argModel.getProperties().clear();

		// Example: the model holds properties A and C and the DTO carries A and B. A is written
		// onto its existing model. For B the lookup returns null, so a model is procured for its
		// id. C is not added back. The DTO's property list must not be null.
		for (ChargeAccountHistoryProperty dtoChargeAccountHistoryProperty : argDto.getProperties()) {
            MapperChargeAccountHistoryProperty mapperChargeAccountHistoryProperty = MapperChargeAccountHistoryProperty.getInstance();
			ChargeAccountHistoryPropertyId relModelId = mapperChargeAccountHistoryProperty.createModelId(dtoChargeAccountHistoryProperty);
			// The id built just above is passed along, so the property mapper uses it and does not
			// build it again.
			IChargeAccountHistoryProperty modelChargeAccountHistoryProperty = mapperChargeAccountHistoryProperty.dtoToModel(dtoChargeAccountHistoryProperty, mapOfChargeAccountHistoryPropertyModelsById.get(relModelId), relModelId);
            argModel.addChargeAccountHistoryProperty(modelChargeAccountHistoryProperty);
		}

        return argModel;
    }

    public ChargeAccountHistory modelToDto(IChargeAccountHistory argModel) throws Exception {
        // Always fills a new DTO, because the target passed down is null.
        return modelToDtoImpl(argModel, (ChargeAccountHistory)null);
    }

    protected ChargeAccountHistory modelToDtoImpl(IChargeAccountHistory argModel, ChargeAccountHistory argDto) throws Exception {
        if (argModel == null) {
            return null;
        }
        if (argDto == null) {
            argDto = new ChargeAccountHistory();
        }

        // pass the work up the stack
        super.modelToDtoImpl(argModel, argDto);

        // retrieve the data model to map to
        ChargeAccountHistoryDAO theDao = (ChargeAccountHistoryDAO) ((IDataModelImpl) argModel).getDAO();
        argDto.setOrganizationId(theDao.getOrganizationId());
        argDto.setCustAccountCode(theDao.getCustAccountCode());
        argDto.setCustAccountId(theDao.getCustAccountId());
        argDto.setHistorySeq(theDao.getHistorySeq());
        argDto.setActivityDate(theDao.getActivityDate());
        argDto.setActivityEnum(theDao.getActivityEnum());
        argDto.setAmt(theDao.getAmt());
        argDto.setPartyId(theDao.getPartyId());
        argDto.setAccountUserName(theDao.getAccountUserName());
        argDto.setBusinessDate(theDao.getBusinessDate());
        argDto.setTransactionSequence(theDao.getTransactionSequence());
        argDto.setRetailTransactionLineItemSequence(theDao.getRetailTransactionLineItemSequence());
        argDto.setRetailLocationId(theDao.getRetailLocationId());
        argDto.setWorkstationId(theDao.getWorkstationId());
        argDto.setAccountBalance(theDao.getAccountBalance());
        argDto.setAccountUserId(theDao.getAccountUserId());
        argDto.setReversedFlag(theDao.getReversedFlag());

        // A new list is built and set on the DTO every time, replacing any list it held. Entries
        // follow the model's property order, and a model with no properties yields an empty list
        // rather than null.
        List<ChargeAccountHistoryProperty> listChargeAccountHistoryProperty = new ArrayList<>();
		for (IChargeAccountHistoryProperty modelChargeAccountHistoryProperty : argModel.getProperties()) {
			listChargeAccountHistoryProperty.add(MapperChargeAccountHistoryProperty.getInstance().modelToDto(modelChargeAccountHistoryProperty));
	    }
		argDto.setProperties(listChargeAccountHistoryProperty);

        return argDto;
    }

}
