/*
 * Converts safe bags between the clean DTO and the persistence model, keyed by organization,
 * retail location and bag id. dtoToModel copies the bag fields onto the model's DAO and maps an
 * attached session through the session mapper when one is present. It then rebuilds the property
 * list so that properties with matching keys reuse their existing models. modelToDto does the
 * reverse, reading the DAO fields, the session and each property into a new or supplied DTO.
 */
package dtv.xst.cleandtomapper.tsn;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.tsn.SafeBagProperty;
import dtv.xst.dao.tsn.ISafeBag;
import dtv.xst.dao.tsn.ISafeBagProperty;
import dtv.xst.dao.tsn.ISession;
import dtv.xst.dao.tsn.SafeBagId;
import dtv.xst.dao.tsn.SafeBagPropertyId;
import dtv.xst.dao.tsn.impl.SafeBagDAO;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

public class MapperSafeBag extends AbstractCleanDTOMapper {
  /**
   * Shared instance slot, empty until the first getInstance call fills it.
   */
  private static AtomicReference<MapperSafeBag> ATOMICINSTANCE = new AtomicReference<MapperSafeBag>();

  /**
   * Returns a singleton instance of the mapper
   */
  public static MapperSafeBag getInstance() {
    MapperSafeBag mapper = ATOMICINSTANCE.get();
    if (mapper == null) {
      mapper = new MapperSafeBag();
      // If another thread won the compare-and-set, its stored mapper is used and the one built
      // here is discarded.
      if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
        mapper = ATOMICINSTANCE.get();
      }
    }
    return mapper;
  }

  /**
   * Creates a new {@link SafeBagId} from the primary key attributes of a
   * {@link dtv.xst.cleandto.tsn.SafeBag}
   */
  public SafeBagId createModelId(dtv.xst.cleandto.tsn.SafeBag argDto) throws Exception {
    // Only these three fields form the key; tender, currency, status, amount and session id are
    // data and do not affect which model is found.
    SafeBagId id = new SafeBagId();
    id.setOrganizationId(argDto.getOrganizationId());
    id.setRetailLocationId(argDto.getRetailLocationId());
    id.setSafeBagId(argDto.getSafeBagId());
    return id;
  }

  /**
   * Maps a {@link dtv.xst.cleandto.tsn.SafeBag} to a {@link dtv.xst.dao.tsn.ISafeBag}
   */
  public ISafeBag dtoToModel(dtv.xst.cleandto.tsn.SafeBag argDto) throws Exception {
    return dtoToModel(argDto, null, null);
  }

  /**
   * Maps the provided {@link dtv.xst.cleandto.tsn.SafeBag} into the provided
   * {@link dtv.xst.dao.tsn.ISafeBag}. If a <code>null</code> model is provided, one will be
   * procured. If a <code>null</code> id is provided,
   * one will be created from the DTO properties
   */
  public ISafeBag dtoToModel(dtv.xst.cleandto.tsn.SafeBag argDto, ISafeBag argModel,
      SafeBagId argModelId) throws Exception {
    return dtoToModelImpl(argDto, argModel, argModelId);
  }

  /**
   * Underlying implementation of for mapping {@link dtv.xst.cleandto.tsn.SafeBag} into
   * {@link dtv.xst.dao.tsn.ISafeBag}
   */
  protected ISafeBag dtoToModelImpl(dtv.xst.cleandto.tsn.SafeBag argDto, ISafeBag argModel,
      SafeBagId argModelId) throws Exception {
    // A null DTO returns null without procuring a model.
    if (argDto == null) {
      return null;
    }

    // A supplied id is used as is; otherwise the three key fields of the DTO build one.
    SafeBagId modelId = (argModelId != null) ? argModelId : createModelId(argDto);

    if (argModel == null) {
      argModel = procureModel(modelId, ISafeBag.class);
    }

    super.dtoToModelImpl(argDto, argModel, modelId);
    // Throws ClassCastException unless the model is backed by a SafeBagDAO.
    SafeBagDAO theDao = (SafeBagDAO)((IDataModelImpl)argModel).getDAO();
    theDao.setOrganizationId(argDto.getOrganizationId());
    theDao.setRetailLocationId(argDto.getRetailLocationId());
    theDao.setSafeBagId(argDto.getSafeBagId());
    theDao.setTenderId(argDto.getTenderId());
    theDao.setCurrencyId(argDto.getCurrencyId());
    theDao.setBagStatus(argDto.getBagStatus());
    theDao.setAmount(argDto.getAmount());
    // The session id is copied as a plain field whether or not a session object is attached.
    theDao.setSessionId(argDto.getSessionId());

    dtv.xst.cleandto.tsn.Session session = argDto.getSession();
    // With no session on the DTO, the model's current session is left as it is. When a session is
    // present, the session mapper's one-argument overload is used, so no existing session model is
    // passed to it.
    if (session != null) {
      argModel.setSession(MapperSession.getInstance().dtoToModel(session));
    }

    // Existing property models are indexed by id before the list is cleared, or none could be
    // reused; two properties with the same id make Collectors.toMap throw IllegalStateException.
    Map<SafeBagPropertyId, ISafeBagProperty> mapOfSafeBagPropertyModelsById = argModel.getProperties().stream().collect(Collectors.toMap(e -> (SafeBagPropertyId) e.getObjectId(),e -> e));
    argModel.getProperties().clear();
    // Example: the model has properties with ids P1 and P2 and the DTO lists only P2. P2's model
    // is updated in place and P1 leaves the list.
    for (dtv.xst.cleandto.tsn.SafeBagProperty dtoSafeBagProperty : argDto.getProperties()) {
      MapperSafeBagProperty mapperSafeBagProperty = MapperSafeBagProperty.getInstance();
      SafeBagPropertyId relModelId = mapperSafeBagProperty.createModelId(dtoSafeBagProperty);
      ISafeBagProperty modelSafeBagProperty = mapperSafeBagProperty.dtoToModel(dtoSafeBagProperty, mapOfSafeBagPropertyModelsById.get(relModelId), relModelId);
      argModel.addSafeBagProperty(modelSafeBagProperty);
    }

    return argModel;
  }


  /**
   * Maps a {@link dtv.xst.dao.tsn.ISafeBag} to a {@link dtv.xst.cleandto.tsn.SafeBag}
   */
  public dtv.xst.cleandto.tsn.SafeBag modelToDto(ISafeBag argModel) throws Exception {
    return modelToDtoImpl(argModel, null);
  }

  /**
   * Maps the provided {@link dtv.xst.dao.tsn.ISafeBag} into the provided
   * {@link dtv.xst.cleandto.tsn.SafeBag}. If a <code>null</code> dto is provided, one will be
   * created via the DTO default constructor
   */
  protected dtv.xst.cleandto.tsn.SafeBag modelToDtoImpl(ISafeBag argModel,
      dtv.xst.cleandto.tsn.SafeBag argDto) throws Exception {
    // A null model maps to null and leaves any supplied DTO untouched.
    if (argModel == null) {
      return null;
    }

    if (argDto == null) {
      argDto = new dtv.xst.cleandto.tsn.SafeBag();
    }

    super.modelToDtoImpl(argModel, argDto);
    SafeBagDAO theDao = (SafeBagDAO)((IDataModelImpl)argModel).getDAO();
    argDto.setOrganizationId(theDao.getOrganizationId());
    argDto.setRetailLocationId(theDao.getRetailLocationId());
    argDto.setSafeBagId(theDao.getSafeBagId());
    argDto.setTenderId(theDao.getTenderId());
    argDto.setCurrencyId(theDao.getCurrencyId());
    argDto.setBagStatus(theDao.getBagStatus());
    argDto.setAmount(theDao.getAmount());
    argDto.setSessionId(theDao.getSessionId());

    ISession session = argModel.getSession();
    // A model with no session leaves the DTO's session unset, or as it already was on a supplied
    // DTO.
    if (session != null) {
      argDto.setSession(MapperSession.getInstance().modelToDto(session));
    }

    // A fresh list replaces the DTO's properties, so a model with no properties yields an empty
    // list.
    List<SafeBagProperty> listSafeBagProperty = new ArrayList<>();
    for (ISafeBagProperty modelSafeBagProperty : argModel.getProperties()) {
       listSafeBagProperty.add(MapperSafeBagProperty.getInstance().modelToDto(modelSafeBagProperty));
    }
    argDto.setProperties(listSafeBagProperty);

    return argDto;
  }
}
