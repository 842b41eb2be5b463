package dtv.xst.cleandtomapper.egt;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.crm.Party;
import dtv.xst.cleandto.egt.EngagementRoom;
import dtv.xst.cleandto.egt.EngagementTransaction;
import dtv.xst.cleandtomapper.crm.MapperParty;
import dtv.xst.cleandtomapper.trn.MapperPosTransaction;
import dtv.xst.dao.crm.IParty;
import dtv.xst.dao.egt.EngagementRoomId;
import dtv.xst.dao.egt.IEngagementRoom;
import dtv.xst.dao.egt.IEngagementTransaction;
import dtv.xst.dao.egt.impl.EngagementTransactionDAO;
import dtv.xst.dao.trn.PosTransactionId;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

/**
 * Extends the POS transaction mapper, so the base transaction fields are mapped by the superclass
 * and only the customer and room data are handled here.
 */
public class MapperEngagementTransaction extends MapperPosTransaction {

  private static AtomicReference<MapperEngagementTransaction> ATOMICINSTANCE =
      new AtomicReference<MapperEngagementTransaction>();

  /**
   * Singleton-like getter (one instance per classloader)
   */
  public static MapperEngagementTransaction getInstance() {
    MapperEngagementTransaction mapper = ATOMICINSTANCE.get();
    if (mapper == null) {
      mapper = new MapperEngagementTransaction();
      if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
        return ATOMICINSTANCE.get();
      }
    }
    return mapper;
  }

  /**
   * Creates & sets properties of an instance of the class implementing IEngagementTransaction using
   * the properties of argDto.
   */
  public IEngagementTransaction dtoToModel(EngagementTransaction argDto) throws Exception {
    return dtoToModel(argDto, null, null);
  }

  /**
   * Sets properties of argModel using the properties of argDto.
   * <p>
   * If argModel is NULL, gets an instance of the appropriate class for the model via the 'model
   * factory' and sets its properties using the properties of argDto.
   */
  public IEngagementTransaction dtoToModel(EngagementTransaction argDto,
      IEngagementTransaction argModel, PosTransactionId argModelId) throws Exception {
    return dtoToModelImpl(argDto, argModel, argModelId);
  }

  /**
   * Sets properties of argModel using the properties of argDto.
   * <p>
   * If argModel is NULL, gets an instance of the appropriate class for the model via the 'model
   * factory' and sets its properties using the properties of argDto.
   */
  @SuppressWarnings("unused")
  protected IEngagementTransaction dtoToModelImpl(EngagementTransaction argDto,
      IEngagementTransaction argModel, PosTransactionId argModelId) throws Exception {
    if (argDto == null) {
      return null;
    }

    // Handle ObjectId
    PosTransactionId modelId = (argModelId != null) ? argModelId : createModelId(argDto);

    // Get an instance of the appropriate model object
    if (argModel == null) {
      argModel = procureModel(modelId, IEngagementTransaction.class);
    }

    // Call superclass (if applicable)
    super.dtoToModelImpl(argDto, argModel, modelId);

    EngagementTransactionDAO theDao =
        (EngagementTransactionDAO) ((IDataModelImpl) argModel).getDAO();

    theDao.setCustomerPartyId(argDto.getCustomerPartyId());

    Party customerParty = argDto.getCustomerParty();
    // A null customer party in the DTO leaves the model's party unchanged instead of clearing it,
    // while the party id is always overwritten.
    if (customerParty != null) {
      argModel.setCustomerParty(MapperParty.getInstance().dtoToModel(customerParty));
    }

    // Existing rooms are indexed by object id before the list is cleared, so a DTO room whose key
    // matches is written onto the same model instance instead of a new one. Collectors.toMap
    // throws IllegalStateException if two current rooms share an id.
    Map<EngagementRoomId, IEngagementRoom> mapOfEngagementRoomModelsById =
        argModel.getEngagementRoom().stream()
            .collect(Collectors.toMap(e -> (EngagementRoomId) e.getObjectId(), e -> e));
    // Clearing and refilling makes the model's rooms match the DTO list exactly; rooms not in the
    // DTO are dropped, and an empty DTO list leaves none.
    argModel.getEngagementRoom().clear();
    for (EngagementRoom dtoEngagementRoom : argDto.getEngagementRoom()) {
      MapperEngagementRoom mapperEngagementRoom = MapperEngagementRoom.getInstance();
      // The lookup key must be derived the same way the model ids were, or no existing room is
      // matched and each one is procured fresh.
      EngagementRoomId relModelId = mapperEngagementRoom.createModelId(dtoEngagementRoom);
      IEngagementRoom modelEngagementRoom =
          mapperEngagementRoom.dtoToModel(dtoEngagementRoom,
              mapOfEngagementRoomModelsById.get(relModelId), relModelId);
      argModel.addEngagementRoom(modelEngagementRoom);
    }

    return argModel;
  }

  /**
   * Creates & sets properties of an instance of EngagementTransaction using the properties of
   * argModel.
   */
  public EngagementTransaction modelToDto(IEngagementTransaction argModel) throws Exception {
    return modelToDtoImpl(argModel, null);
  }

  /**
   * Sets properties of argDto using the properties of argModel.
   * <p>
   * If argDto is NULL, instantiates a new instance of EngagementTransaction and sets its properties
   * using the properties of argModel.
   */
  @SuppressWarnings("unused")
  protected EngagementTransaction modelToDtoImpl(IEngagementTransaction argModel,
      EngagementTransaction argDto) throws Exception {
    if (argModel == null) {
      return null;
    }

    if (argDto == null) {
      argDto = new EngagementTransaction();
    }

    // Call superclass (if applicable)
    super.modelToDtoImpl(argModel, argDto);

    EngagementTransactionDAO theDao =
        (EngagementTransactionDAO) ((IDataModelImpl) argModel).getDAO();

    argDto.setCustomerPartyId(theDao.getCustomerPartyId());

    IParty customerParty = argModel.getCustomerParty();
    // A model with no customer party leaves the DTO's party field untouched, which only matters
    // when an existing DTO is passed in.
    if (customerParty != null) {
      argDto.setCustomerParty(MapperParty.getInstance().modelToDto(customerParty));
    }

    // A new list replaces the DTO's rooms on every call, so an existing DTO never keeps rooms from
    // an earlier mapping.
    List<EngagementRoom> listEngagementRoom = new ArrayList<EngagementRoom>();
    for (IEngagementRoom modelEngagementRoom : argModel.getEngagementRoom()) {
      listEngagementRoom.add(MapperEngagementRoom.getInstance().modelToDto(modelEngagementRoom));
    }
    argDto.setEngagementRoom(listEngagementRoom);

    return argDto;
  }
}
