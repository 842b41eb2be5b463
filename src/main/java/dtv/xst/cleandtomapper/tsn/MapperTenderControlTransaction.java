/*
 * Converts tender control transactions between the clean DTO form and the DAO-backed data model,
 * in both directions, through one shared mapper instance. DTO-to-model lets the inherited POS
 * transaction mapping fill the base fields first. It then writes this type's scalar fields
 * straight into the DAO, maps each non-null parent reference through that reference's own mapper,
 * and rebuilds the tender type count children by matching them on their ids. Model-to-DTO follows
 * the same order: base fields, DAO scalars, non-null references, then a freshly built child list.
 */
package dtv.xst.cleandtomapper.tsn;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.com.ReasonCode;
import dtv.xst.cleandto.crm.Party;
import dtv.xst.cleandto.tsn.Session;
import dtv.xst.cleandto.tsn.TenderControlTransaction;
import dtv.xst.cleandto.tsn.TenderRepository;
import dtv.xst.cleandto.tsn.TenderTypeCount;
import dtv.xst.cleandtomapper.com.MapperReasonCode;
import dtv.xst.cleandtomapper.crm.MapperParty;
import dtv.xst.cleandtomapper.trn.MapperPosTransaction;
import dtv.xst.dao.com.IReasonCode;
import dtv.xst.dao.crm.IParty;
import dtv.xst.dao.trn.PosTransactionId;
import dtv.xst.dao.tsn.ISession;
import dtv.xst.dao.tsn.ITenderControlTransaction;
import dtv.xst.dao.tsn.ITenderRepository;
import dtv.xst.dao.tsn.ITenderTypeCount;
import dtv.xst.dao.tsn.TenderTypeCountId;
import dtv.xst.dao.tsn.impl.TenderControlTransactionDAO;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

public class MapperTenderControlTransaction extends MapperPosTransaction {

    /**
     * Holds the single shared mapper. It starts empty and is filled by whichever getInstance call
     * first wins the compare-and-set.
     */
    private static AtomicReference<MapperTenderControlTransaction> ATOMICINSTANCE = new AtomicReference<>();

    /**
     * Creates the instance lazily without locking. If two threads both see null, each builds a
     * mapper, but only the first compareAndSet succeeds. The other thread drops its object and
     * returns the stored one, so every caller gets the same instance.
     */
    public static MapperTenderControlTransaction getInstance() {
        MapperTenderControlTransaction mapper = ATOMICINSTANCE.get();
        if (mapper == null) {
            mapper = new MapperTenderControlTransaction();
            if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
                return ATOMICINSTANCE.get();
            }
        }

        return mapper;
    }


    public ITenderControlTransaction dtoToModel(TenderControlTransaction argDto)
        throws Exception {
        return dtoToModel(argDto, null, null);
    }

    /**
     * The caller may pass an existing model, an id, both or neither. Any null is filled in by
     * dtoToModelImpl, which derives the id from the DTO and procures the model.
     */
    public ITenderControlTransaction dtoToModel(TenderControlTransaction argDto,
        ITenderControlTransaction argModel, PosTransactionId argModelId)
        throws Exception {
        return (ITenderControlTransaction) dtoToModelImpl(argDto, argModel, argModelId);
    }

    protected ITenderControlTransaction dtoToModelImpl(TenderControlTransaction argDto,
        ITenderControlTransaction argModel, PosTransactionId argModelId)
        throws Exception {
        // A null DTO gives null and leaves any passed model untouched.
        if (argDto == null) return null;

        // An explicit id takes precedence over one derived from the DTO. The chosen id is used
        // both for procurement and for the superclass copy, so both work with one key.
        PosTransactionId modelId = argModelId != null ? argModelId : createModelId(argDto);
        if (argModel == null) {
            argModel = (ITenderControlTransaction) procureModel(modelId, ITenderControlTransaction.class);
        }

        // Copy all values from the super DTO
        super.dtoToModelImpl(argDto, argModel, modelId);

        // Assign concrete values to all DAO properties
        TenderControlTransactionDAO theDao = (TenderControlTransactionDAO) ((IDataModelImpl) argModel).getDAO();
        // Runs after the superclass copy. The casts throw ClassCastException unless the model is
        // an IDataModelImpl backed by a TenderControlTransactionDAO.
        theDao.setAmount(argDto.getAmount());
        theDao.setReasonCode(argDto.getReasonCode());
        theDao.setTypeCode(argDto.getTypeCode());
        theDao.setFundsReceiptPartyId(argDto.getFundsReceiptPartyId());
        theDao.setOutboundSessionId(argDto.getOutboundSessionId());
        theDao.setInboundSessionId(argDto.getInboundSessionId());
        theDao.setOutboundTenderRepositoryId(argDto.getOutboundTenderRepositoryId());
        theDao.setInboundTenderRepositoryId(argDto.getInboundTenderRepositoryId());
        theDao.setDepositDate(argDto.getDepositDate());
        theDao.setSafeBagId(argDto.getSafeBagId());

        // Set all the related parent objects
        Party fundsReceiptParty = argDto.getFundsReceiptParty();
        // Each parent reference is mapped only when the DTO carries it. A null keeps the reference
        // the model already had, even though the matching id field above has already been
        // overwritten from the DTO.
        if (fundsReceiptParty != null) {
            argModel.setFundsReceiptParty(MapperParty.getInstance().dtoToModel(fundsReceiptParty));
        }
        Session inboundSession = argDto.getInboundSession();
        if (inboundSession != null) {
            argModel.setInboundSession(MapperSession.getInstance().dtoToModel(inboundSession));
        }
        TenderRepository inboundTenderRepository = argDto.getInboundTenderRepository();
        if (inboundTenderRepository != null) {
            argModel.setInboundTenderRepository(MapperTenderRepository.getInstance().dtoToModel(inboundTenderRepository));
        }
        Session outboundSession = argDto.getOutboundSession();
        if (outboundSession != null) {
            argModel.setOutboundSession(MapperSession.getInstance().dtoToModel(outboundSession));
        }
        TenderRepository outboundTenderRepository = argDto.getOutboundTenderRepository();
        if (outboundTenderRepository != null) {
            argModel.setOutboundTenderRepository(MapperTenderRepository.getInstance().dtoToModel(outboundTenderRepository));
        }

        // Handle reference to a non-collection DTO
        ReasonCode reasonCodeObject = argDto.getReasonCodeObject();
        if (reasonCodeObject != null) {
            argModel.setReasonCodeObject(MapperReasonCode.getInstance().dtoToModel(reasonCodeObject));
        }


        // The DTO has a collection of TenderTypeCount.
        // Create a map of those for quick pairing
        Map<TenderTypeCountId, ITenderTypeCount> mapOfTenderTypeCountModelsById = argModel.getTenderTypeCounts().stream()
        .collect(Collectors.toMap(e -> (TenderTypeCountId) e.getObjectId(), e -> e));

        // The model will replicate the contents of the DTO, so remove everything first
        argModel.getTenderTypeCounts().clear();

        // Iterate through all DTOs of type TenderTypeCount
        for (TenderTypeCount dtoTenderTypeCount : argDto.getTenderTypeCounts()) {
            // The id map was built before the clear, because clearing first would leave nothing to
            // pair with. Collectors.toMap throws IllegalStateException if two existing children
            // share an object id. Each DTO child is matched by the key its mapper derives: on a
            // hit the existing model is updated, and on a miss the map gives null, so the child
            // mapper procures a new model.
            MapperTenderTypeCount mapperTenderTypeCount = MapperTenderTypeCount.getInstance();

            // Create a pairing ID for that DTO and the corresponding model object
            TenderTypeCountId relModelId = mapperTenderTypeCount.createModelId(dtoTenderTypeCount);

            // Retrieve corresponding model object using the newly generated relModelId
            ITenderTypeCount modelTenderTypeCount = mapperTenderTypeCount.dtoToModel(dtoTenderTypeCount, mapOfTenderTypeCountModelsById.get(relModelId), relModelId);
            // Children are re-added in DTO order, and existing children with no matching DTO are
            // left out. Example: stored ids A and B with DTO children B and C give a list of the
            // updated B and a new C.
            argModel.addTenderTypeCount(modelTenderTypeCount);

        }

        // Returns the passed or procured model, updated in place.
        return argModel;
    }

    public TenderControlTransaction modelToDto(ITenderControlTransaction argModel) throws Exception {
        return modelToDtoImpl(argModel, null);
    }

    protected TenderControlTransaction modelToDtoImpl(ITenderControlTransaction argModel,
        TenderControlTransaction argDto)
        throws Exception {
        // A null model gives null. A DTO passed in is filled in place rather than replaced.
        if (argModel == null) return null;
        if (argDto == null) {
            argDto = new TenderControlTransaction();
        }

        // Copy all values from the super model class
        super.modelToDtoImpl(argModel, argDto);

        // Assign concrete values to all DTO fields
        TenderControlTransactionDAO theDao = (TenderControlTransactionDAO) ((IDataModelImpl) argModel).getDAO();
        // Scalar values are read from the DAO after the superclass has filled the inherited
        // fields.
        argDto.setAmount(theDao.getAmount());
        argDto.setReasonCode(theDao.getReasonCode());
        argDto.setTypeCode(theDao.getTypeCode());
        argDto.setFundsReceiptPartyId(theDao.getFundsReceiptPartyId());
        argDto.setOutboundSessionId(theDao.getOutboundSessionId());
        argDto.setInboundSessionId(theDao.getInboundSessionId());
        argDto.setOutboundTenderRepositoryId(theDao.getOutboundTenderRepositoryId());
        argDto.setInboundTenderRepositoryId(theDao.getInboundTenderRepositoryId());
        argDto.setDepositDate(theDao.getDepositDate());
        argDto.setSafeBagId(theDao.getSafeBagId());

        // set references to parent FK relationships
        IParty fundsReceiptParty = argModel.getFundsReceiptParty();
        // A reference DTO is set only when the model holds that reference. Otherwise the DTO field
        // keeps its prior value, which matters when an existing DTO is being filled.
        if (fundsReceiptParty != null) {
            argDto.setFundsReceiptParty(MapperParty.getInstance().modelToDto(fundsReceiptParty));
        }
        ISession inboundSession = argModel.getInboundSession();
        if (inboundSession != null) {
            argDto.setInboundSession(MapperSession.getInstance().modelToDto(inboundSession));
        }
        ITenderRepository inboundTenderRepository = argModel.getInboundTenderRepository();
        if (inboundTenderRepository != null) {
            argDto.setInboundTenderRepository(MapperTenderRepository.getInstance().modelToDto(inboundTenderRepository));
        }
        ISession outboundSession = argModel.getOutboundSession();
        if (outboundSession != null) {
            argDto.setOutboundSession(MapperSession.getInstance().modelToDto(outboundSession));
        }
        ITenderRepository outboundTenderRepository = argModel.getOutboundTenderRepository();
        if (outboundTenderRepository != null) {
            argDto.setOutboundTenderRepository(MapperTenderRepository.getInstance().modelToDto(outboundTenderRepository));
        }

        // set composite relationship
        IReasonCode reasonCodeObject = argModel.getReasonCodeObject();
        if (reasonCodeObject != null) {
            argDto.setReasonCodeObject(MapperReasonCode.getInstance().modelToDto(reasonCodeObject));
        }

        // set the collections
        List<TenderTypeCount> listTenderTypeCount = new ArrayList<>();
        // The DTO always gets a new list, in the model's order. An empty model collection
        // therefore yields an empty list, not null. The cast to a typed list is unchecked.
        for (ITenderTypeCount modelTenderTypeCount : (List<ITenderTypeCount>) argModel.getTenderTypeCounts()) {
            listTenderTypeCount.add(MapperTenderTypeCount.getInstance().modelToDto(modelTenderTypeCount));
        }
        argDto.setTenderTypeCounts(listTenderTypeCount);

        return argDto;
    }

}
